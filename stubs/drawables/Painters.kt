// Stands in for Compose's painterResource(id) called in compiled form, plus the cached ContentPaste icon.
package drawables

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import compose.callComposable

object Painters {
    /** Icons.Rounded.ContentPaste, built on first use. */
    @JvmField
    var pasteIcon: ImageVector? = null

    @JvmStatic
    fun painter(id: Int, composer: Composer, changed: Int): Painter {
        var result: Painter? = null
        callComposable(composer, 0) { result = painterResource(id) }
        return result!!
    }
}
