// Stands in for minified Room/androidx.sqlite statement helpers: T = getColumnIndexOrThrow.
// Merged into the same class: F = foundation's LazyColumn in compiled form (its content fills an i1.g_2).
package wk

import androidx.compose.foundation.lazy.LazyListState

object l_2 {
    /** getColumnIndexOrThrow */
    @JvmStatic
    fun T(statement: ba.c_2, name: String): Int = statement.columnIndex(name)

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, content) with null meaning the default; the compiled content lambda fills an i1.g_2,
     * whose intervals become the list's items.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun F(
        changed: Int, mask: Int, state: LazyListState?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        content: (i1.g_2) -> Unit, verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
        horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?, composer: androidx.compose.runtime.Composer,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, userScrollEnabled: Boolean?,
        modifier: androidx.compose.ui.Modifier?, reverseLayout: Boolean,
    ) = compose.callComposable(composer, 0) {
        // flingBehavior and userScrollEnabled are never passed on, so LazyColumn always keeps its
        // default fling and user scrolling whatever they hold, and changed and mask are unused.
        androidx.compose.foundation.lazy.LazyColumn(
            modifier = modifier ?: androidx.compose.ui.Modifier,
            state = state ?: androidx.compose.foundation.lazy.rememberLazyListState(),
            contentPadding = contentPadding ?: androidx.compose.foundation.layout.PaddingValues(),
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement ?: androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = horizontalAlignment ?: androidx.compose.ui.Alignment.Start,
        ) {
            val intervals = i1.g_2()
            content(intervals)
            for ((count, interval) in intervals.c.list) {
                items(count, interval.key as ((Int) -> Any)?, interval.type as (Int) -> Any?) { index ->
                    compose.FunctionCalls
                        .invoke4(interval.item, this, index, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }
}
