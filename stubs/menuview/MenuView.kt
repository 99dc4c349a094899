// Stands in for AppCompat's menu views: the overflow presenter and item hover and click listeners.
package menuview

import android.view.MenuItem
import menumodel.MenuCallback
import menumodel.MenuItemModel
import menumodel.MenuModel

/** MenuItemHoverListener. */
interface ItemHoverListener {
    fun onItemHoverEnter(menu: MenuModel, item: MenuItemModel)

    fun onItemHoverExit(menu: MenuModel, item: MenuItem)
}

/** The menu's item-selected listener. */
interface MenuClickListener {
    fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean
}

/** ActionMenuPresenter: its menu, its callback and whether the overflow popup shows. */
class OverflowPresenter(@JvmField val menu: MenuModel?, @JvmField val callback: MenuCallback?) {
    @JvmField var overflowShowing = false

    /**
     * Reads a set flag, while ActionMenuPresenter asks its overflow popup instead.
     */
    fun isOverflowShowing(): Boolean = overflowShowing
}
