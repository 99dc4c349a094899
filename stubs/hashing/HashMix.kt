// Stands in for the minified hash step of generated hashCode(): (accumulated + value) * multiplier.
package hashing

object HashMix {
    @JvmStatic
    fun mix(value: Int, accumulated: Int, multiplier: Int): Int = (accumulated + value) * multiplier
}
