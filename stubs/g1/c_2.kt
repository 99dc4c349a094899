// Minified foundation-layout SpacerKt: b = Spacer(modifier), called with the composer it is given;
// h = a window-insets padding merged into the same class (guess: imePadding).
package g1

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import compose.callComposable

object c_2 {
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) = callComposable(composer, 0) { Spacer(modifier) }

    /** imePadding (guess) */
    @JvmStatic
    fun h(modifier: Modifier): Modifier = modifier.imePadding()
}
