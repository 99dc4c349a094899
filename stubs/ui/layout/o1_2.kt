// Minified Material3 IconKt: a = Icon(painter, …), b = Icon(imageVector, …) in compiled form (tint as a packed Color; a set $default bit keeps that parameter's default).
package ui.layout

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import compose.callComposable

object o1_2 {
    /**
     * changed is ignored in both a and b, unlike the compiled Icon, which reads these flags to
     * skip recomposing unchanged arguments.
     */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        callComposable(composer, 0) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (mask and 4 != 0 || modifier == null) Modifier else modifier,
                tint = if (mask and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }

    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        callComposable(composer, 0) {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = if (mask and 4 != 0 || modifier == null) Modifier else modifier,
                tint = if (mask and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
}
