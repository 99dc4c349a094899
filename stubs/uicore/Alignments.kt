// Stands in for Compose's Alignment.CenterHorizontally as the BiasAlignment.Horizontal that it is.
package uicore

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

object Alignments {
    @JvmField
    val centerHorizontally: BiasAlignment.Horizontal = Alignment.CenterHorizontally as BiasAlignment.Horizontal
}
