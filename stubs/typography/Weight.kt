// Stands in for a font weight as Compose's GoogleFont request reads it (FontWeight's value and BOLD).
package typography

/**
 * No 1..1000 range check, unlike FontWeight, which throws.
 */
class Weight(val value: Int) : Comparable<Weight> {
    override fun compareTo(other: Weight): Int = value.compareTo(other.value)

    companion object {
        @JvmField
        val BOLD = Weight(700)
    }
}
