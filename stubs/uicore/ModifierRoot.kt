// Stands in for Modifier.Companion (the empty modifier) and Composer.materialize under invented names: t2.n_2.a and t2.a_2.c.
package uicore

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import t2.a_2
import t2.n_2

object ModifierRoot {
    @JvmField
    val INSTANCE: Modifier = n_2.a
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = a_2.c(composer, modifier)
}
