// Stands in for a FontWeight constant (the emphasised title weight, SemiBold = W600, h4.u_2.f).
package fonts

import androidx.compose.ui.text.font.FontWeight
import h4.u_2

object Weights {
    @JvmField
    val emphasis: FontWeight = u_2.f
}
