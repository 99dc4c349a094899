// Stands in for Compose foundation's measured lazy item.
package layout

class MeasuredItem(@JvmField val index: Int, @JvmField val constraints: Long)

/** Measures the item at an index under constraints. */
fun interface ItemMeasurer {
    fun measure(index: Int, constraints: Long, vertical: Boolean, content: Any?): MeasuredItem
}
