// Stands in for the minified hash step over a float: (accumulated + value.hashCode()) * multiplier.
package mathutil

object Floats {
    @JvmStatic
    fun hashCombine(value: Float, accumulated: Int, multiplier: Int): Int = (accumulated + value.hashCode()) * multiplier

    /** interpolate(end, start, fraction, offset): the point at fraction from start to end, shifted by offset */
    @JvmStatic
    fun interpolate(end: Float, start: Float, fraction: Float, offset: Float): Float = start + (end - start) * fraction + offset
}
