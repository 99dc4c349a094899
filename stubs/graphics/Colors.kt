// Stands in for Compose's SolidColor brush and the black fill that material icons are built with.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    /**
     * A plain Color; icons fill with SolidColor(Color.Black).
     */
    val iconFill: Color = Color.Black
}
