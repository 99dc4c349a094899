// Stands in for Compose's Alignment companion values: horizontal ones as BiasAlignment.Horizontal, 2-D ones as Alignment.
package uicore

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

typealias HorizontalAlignment = BiasAlignment.Horizontal

object Alignments {
    @JvmField
    val centerHorizontally: HorizontalAlignment = Alignment.CenterHorizontally as BiasAlignment.Horizontal

    @JvmField
    val topStart: Alignment = Alignment.TopStart
}
