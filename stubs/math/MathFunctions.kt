// Stands in for the minified math helper whose min(II)I the MinIntFunction references name.
package math

object MathFunctions {
    @JvmStatic
    fun min(a: Int, b: Int): Int = Math.min(a, b)
}
