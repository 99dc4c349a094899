// Minified Compose UI CompositionLocals holder: h = LocalDensity.
package t3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

object n1_2 {
    @JvmField
    val h: ProvidableCompositionLocal<Density> = LocalDensity
}
