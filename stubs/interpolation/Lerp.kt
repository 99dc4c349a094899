// Stands in for Compose's lerp(start, stop, fraction).
package interpolation

object Lerp {
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
}
