// Stands in for a minified runtime class whose field b is a shared empty set (read and left unused by HomeContent).
package g2

object b_2 {
    @JvmField
    val b: Set<Any?> = emptySet()
}
