// Minified RectangleShape holder: a = RectangleShape.
package a3

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object m0_2 {
    @JvmField val a: Shape = RectangleShape
}
