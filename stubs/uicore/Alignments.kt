// Stands in for Compose's Alignment companion values (t2.c_2's): horizontal ones as BiasAlignment.Horizontal, 2-D ones as Alignment.
package uicore

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import t2.c_2

object Alignments {
    @JvmField
    val centerHorizontally: BiasAlignment.Horizontal = c_2.n as BiasAlignment.Horizontal

    @JvmField
    val topStart: Alignment = c_2.a
}
