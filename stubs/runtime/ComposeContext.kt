// Stands in for the Compose runtime's Composer.Empty under an invented name.
package runtime

import androidx.compose.runtime.Composer

object ComposeDefaults {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
