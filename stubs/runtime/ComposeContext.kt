// Stand-ins for the Compose runtime's Composer and Composer.Empty under their minified names.
package runtime

import androidx.compose.runtime.Composer

typealias ComposeContext = Composer

object ComposeDefaults {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
