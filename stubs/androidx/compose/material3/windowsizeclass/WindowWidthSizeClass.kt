// Stands in for material3-window-size-class's WindowWidthSizeClass (not served).
package androidx.compose.material3.windowsizeclass

/**
 * Unlike the library class, this one is not Comparable, so size classes cannot be ordered.
 */
@JvmInline
value class WindowWidthSizeClass private constructor(private val value: Int) {
    override fun toString(): String = when (this) {
        Compact -> "WindowWidthSizeClass.Compact"
        Medium -> "WindowWidthSizeClass.Medium"
        else -> "WindowWidthSizeClass.Expanded"
    }

    companion object {
        val Compact = WindowWidthSizeClass(0)
        val Medium = WindowWidthSizeClass(1)
        val Expanded = WindowWidthSizeClass(2)
    }
}
