// Stands in for a scrolling layout's state (ScrollState's maxValue and whether it scrolls vertically).
package app.coroutine

class SidebarState(@JvmField val scrollState: ScrollValues, @JvmField val isExpanded: Boolean) {
    class IntValue(@JvmField var value: Int) {
        fun get(): Int = value
    }

    class ScrollValues(@JvmField val maxValue: IntValue)
}
