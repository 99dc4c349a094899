// Stands in for AppCompat's menu model (MenuBuilder, SubMenuBuilder, MenuItemImpl, CascadingMenuPopup) and its callbacks.
package menumodel

import android.os.Handler
import android.os.Looper
import android.view.MenuItem

open class MenuModel {
    open fun getRootMenu(): MenuModel = this

    /**
     * Does nothing here, while AppCompat's MenuBuilder.close tells each presenter through
     * onCloseMenu that the menu closed.
     */
    open fun close(closeAllMenus: Boolean) {}
}

class MenuItemModel

class SubMenuModel(@JvmField val parentMenu: MenuModel, @JvmField val item: MenuItemModel) : MenuModel() {
    override fun getRootMenu(): MenuModel = parentMenu.getRootMenu()
}

/** A popup shown by the cascading popup, with its menu. */
class PopupInfo(@JvmField val menu: MenuModel)

class CascadingPopup {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val shownMenus = ArrayList<PopupInfo>()
}

/** MenuPresenter.Callback. */
interface MenuCallback {
    fun onCloseMenu(menu: MenuModel, closeAll: Boolean)

    fun onOpenSubMenu(menu: MenuModel): Boolean
}

/** MenuBuilder.Callback. */
interface MenuModelCallback {
    fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean

    fun onMenuModeChange(menu: MenuModel)
}
