package ui.layout

import mathutil.Floats
import uicore.Alignments
import uicore.HorizontalAlignment

/**
 * Both alignments are always centred horizontally.
 */
class AttachedAlignment {
    @JvmField
    val minimizedAlignment: HorizontalAlignment = Alignments.centerHorizontally

    @JvmField
    val expandedAlignment: HorizontalAlignment = minimizedAlignment

    override fun equals(other: Any?) = this === other || (other is AttachedAlignment && minimizedAlignment == other.minimizedAlignment && expandedAlignment == other.expandedAlignment)

    /**
     * Built only from the fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode() = Floats.hashCombine(minimizedAlignment.bias, false.hashCode() * 31, 31) + expandedAlignment.bias.hashCode()

    override fun toString() = "Attached(alwaysMinimize=false, minimizedAlignment=$minimizedAlignment, expandedAlignment=$expandedAlignment)"
}
