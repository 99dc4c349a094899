// Minified Compose PainterResources_androidKt: y = painterResource(id) with the caller's composer.
package eg

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import compose.callComposable

object c_2 {
    @JvmStatic
    fun y(id: Int, composer: Composer, changed: Int): Painter = callComposable(composer, 0) { painterResource(id) }
}
