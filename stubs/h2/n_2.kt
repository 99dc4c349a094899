// Minified Composer.Companion: `a` is Composer.Empty, the "nothing remembered yet" marker.
package h2

import androidx.compose.runtime.Composer

object n_2 {
    @JvmField
    val a: Any = Composer.Empty
}
