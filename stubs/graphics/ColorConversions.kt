// Stands in for Compose's Color.toArgb() on a packed colour value.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorConversions {
    @JvmStatic
    fun toArgb(packed: Long): Int = Color(packed.toULong()).toArgb()
}
