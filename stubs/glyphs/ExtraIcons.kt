// Stands in for a material-icons-extended icon (not served): "deselect all" hands on to the core Rounded.Close.
package glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.ui.graphics.vector.ImageVector

object ExtraIcons {
    /**
     * Close icon here, not extended Deselect.
     */
    @JvmStatic
    fun deselectAll(): ImageVector = Icons.Rounded.Close
}
