// Minified Media3 Assertions: i = checkState.
package c7

object a_2 {
    @JvmStatic
    fun i(expression: Boolean) = androidx.media3.common.util.Assertions.checkState(expression)
}
