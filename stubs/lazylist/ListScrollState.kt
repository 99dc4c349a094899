// Stands in for the scroll position of a lazy list state (first visible item index and offset), as its saver reads it.
package lazylist

class IntCell(@JvmField var value: Int) {
    fun intValue(): Int = value
}

class ScrollPosition(@JvmField val index: IntCell, @JvmField val offset: IntCell)

class ListScrollState(index: Int, offset: Int) {
    @JvmField
    val scrollPosition = ScrollPosition(IntCell(index), IntCell(offset))
}
