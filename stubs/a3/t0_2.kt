// Minified Compose SolidColor (served), built from a packed Color value.
package a3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun t0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
