// Stands in for Modifier.Companion (the empty modifier) under an invented name: t2.n_2.a.
package modifier

import androidx.compose.ui.Modifier
import t2.n_2

object ModifierRoot {
    @JvmField
    val instance: Modifier = n_2.a
}
