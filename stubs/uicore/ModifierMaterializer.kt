// Stands in for Composer.materialize under an invented name (the same as t2.a_2.c).
package uicore

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import t2.a_2

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = a_2.c(composer, modifier)
}
