// Stands in for kotlin.collections listOf(vararg) in its minified forms; ListScrollState is Compose LazyListState.
package lists

object ListBuilders {
    @JvmStatic
    fun listOfAll(values: Array<Any?>): List<Any?> = listOf(*values)

    @JvmStatic
    fun listOfValues(vararg values: Any?): List<Any?> = listOf(*values)
}

/** Compose's LazyListState (restored from its saved index and offset). */
typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
