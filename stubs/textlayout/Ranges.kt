// Stands in for Compose's TextRange.start on a packed range (start high, end low).
package textlayout

object Ranges {
    @JvmStatic
    fun start(packed: Long): Int = (packed shr 32).toInt()
}
