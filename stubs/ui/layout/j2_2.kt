// Stands in for a minified Material3 float step (a function from one float to another) that TextOffsetCalculator accumulates.
package ui.layout

fun interface j2_2 {
    fun invoke(value: Float): Float
}
