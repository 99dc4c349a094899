// Stands in for Modifier.Companion (the empty modifier) under an invented name.
package modifier

import androidx.compose.ui.Modifier

object ModifierRoot {
    @JvmField
    val instance: Modifier = Modifier
}
