// Stands in for Compose foundation's scrolling layout node as its placement reads it (its ScrollState's maxValue and whether it scrolls vertically).
package app.coroutine

class ScrollingLayout(@JvmField val scrollState: ScrollValues, @JvmField val isVertical: Boolean) {
    class IntValue(@JvmField var value: Int) {
        fun get(): Int = value
    }

    class ScrollValues(@JvmField val maxValue: IntValue)
}
