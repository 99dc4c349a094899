// Stands in for a FontWeight constant (the emphasised title weight, SemiBold).
package fonts

import androidx.compose.ui.text.font.FontWeight

object Weights {
    @JvmField
    val emphasis: FontWeight = FontWeight.SemiBold
}
