// Stands in for Guava's RegularImmutableList: d = its size, e = the empty list.
package eh

class q0_2(private val items: List<Any?>) : AbstractList<Any?>() {
    val d: Int get() = items.size

    override val size: Int get() = items.size

    override fun get(index: Int): Any? = items[index]

    companion object {
        @JvmField
        val e = q0_2(emptyList())
    }
}
