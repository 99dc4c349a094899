// Stands in for the scroll position of a lazy grid state and a grid item span.
package lazygrid

import lazylist.IntCell
import lazylist.ScrollPosition

class GridScrollState(index: Int, offset: Int) {
    @JvmField
    val scrollPosition = ScrollPosition(IntCell(index), IntCell(offset))
}

class ItemSpan(@JvmField val span: Int)
