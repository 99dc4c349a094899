// Stands in for Compose's TextRange (a selection start and end).
package app.ui.lambdas

class TextRange(@JvmField val start: Int, @JvmField val end: Int) {
    override fun equals(other: Any?) = other is TextRange && other.start == start && other.end == end

    override fun hashCode() = 31 * start + end

    companion object {
        @JvmStatic
        fun areEqual(a: Any?, b: Any?): Boolean = a == b
    }
}
