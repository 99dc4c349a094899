// Stands in for Modifier.Companion (the empty modifier) and Composer.materialize under invented names.
package uicore

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ModifierRoot {
    @JvmField
    val INSTANCE: Modifier = Modifier
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
