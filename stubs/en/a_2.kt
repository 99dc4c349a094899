// Stands in for Compose UI's ClipKt under a minified name: j = Modifier.clip(shape).
package en

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun j(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
