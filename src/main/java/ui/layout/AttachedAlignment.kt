/*
 * Holds two horizontal alignments, both the centred bias alignment, with value equality over the
 * pair and a string form that always reports alwaysMinimize=false.
 */
package ui.layout

import mathutil.Floats
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

class AttachedAlignment {
    @JvmField
    val minimizedAlignment: BiasAlignment.Horizontal = Alignment.CenterHorizontally as BiasAlignment.Horizontal

    @JvmField
    val expandedAlignment: BiasAlignment.Horizontal = minimizedAlignment

    override fun equals(other: Any?) = this === other || (other is AttachedAlignment && minimizedAlignment == other.minimizedAlignment && expandedAlignment == other.expandedAlignment)

    /**
     * Reads only the two biases plus a constant, so instances whose alignments compare equal also
     * hash alike.
     */
    override fun hashCode() = Floats.hashCombine(minimizedAlignment.bias, false.hashCode() * 31, 31) + expandedAlignment.bias.hashCode()

    override fun toString() = "Attached(alwaysMinimize=false, minimizedAlignment=$minimizedAlignment, expandedAlignment=$expandedAlignment)"
}
