// Stands in for a Material3 default container size (a DpSize packed width high, height low); 40 x 40 dp is a guess, only LayoutContentLambda's unreached branch reads it.
package ui.layout

object SizeDefaults {
    @JvmStatic
    fun containerSize(): Long = (40f.toRawBits().toLong() shl 32) or (40f.toRawBits().toLong() and 0xFFFFFFFFL)
}
