// Stands in for a minified holder of a lazily built icon (Rounded.CheckCircle), kept once built.
package ei

import androidx.compose.ui.graphics.vector.ImageVector

object t1_2 {
    @JvmField
    var a_4: ImageVector? = null
}
