// Stands in for CascadingMenuPopup's delayed hover runnable: shows the hovered item's submenu.
package runnables

import menumodel.MenuItemModel
import menumodel.MenuModel
import menumodel.PopupInfo

class MenuRunnable(
    val owner: Any?,
    val next: PopupInfo?,
    val item: MenuItemModel,
    val menu: MenuModel,
    val kind: Int,
    val flag: Boolean,
) : Runnable {
    /**
     * Unlike AppCompat, it never performs the hovered item's action.
     */
    override fun run() {
        // Closes the popup that followed the hovered one; the submenu itself opens on selection.
        next?.menu?.close(false)
    }
}
