// Stands in for the cache field of material-icons' Rounded.Menu (built on first use).
package icons

import androidx.compose.ui.graphics.vector.ImageVector

object MenuIcons {
    @JvmField
    var menu: ImageVector? = null
}
