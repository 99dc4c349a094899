// Stands in for AppCompat's Toolbar (appcompat is not served): a = its ActionMenuView, G = its MenuHostHelper.
package androidx.appcompat.widget

import android.content.Context
import menuhost.MenuHost
import menuview.OverflowPresenter

/** ActionMenuView: t is its presenter, null until a menu is shown. */
class ActionMenuView {
    @JvmField var t: OverflowPresenter? = null
}

/**
 * Extends the platform Toolbar, whereas AppCompat's Toolbar extends ViewGroup.
 */
open class Toolbar(context: Context) : android.widget.Toolbar(context) {
    @JvmField val a = ActionMenuView()
    @JvmField val G = MenuHost()
}
