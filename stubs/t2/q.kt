// Minified Compose Modifier.Companion (t2.n_2.a).
package t2

import androidx.compose.ui.Modifier

object n_2 {
    @JvmField
    val a: Modifier = Modifier
}
