// Minified Compose UI ComposedModifier helpers: c = Composer.materialize(Modifier), a = Modifier.composed.
package t2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic
    fun a(modifier: Modifier, factory: (Modifier, Composer, Int) -> Modifier): Modifier =
        modifier.composed { factory(Modifier, androidx.compose.runtime.currentComposer, 0) }
}
