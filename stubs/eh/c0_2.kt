// Stands in for Guava's ImmutableList as the inlined media-item code uses it: b = the empty list, w(item) = a one-item list.
package eh

object c0_2 {
    @JvmField
    val b: List<Any?> = q0_2.e

    @JvmStatic
    fun w(item: Any?): q0_2 = q0_2(listOf(item))
}
