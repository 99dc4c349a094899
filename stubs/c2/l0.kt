// Minified Material3 ColorSchemeKt holder: a = LocalColorScheme.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package c2

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

object l0 {
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme
}
