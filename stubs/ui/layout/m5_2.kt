// Minified Material3 SwipeToDismissBoxKt: a = SwipeToDismissBox(state, backgroundContent, modifier,
// enableDismissFromStartToEnd, enableDismissFromEndToStart, gesturesEnabled, content) in compiled form
// (its seventh argument, unused, is passed as null); the field a is the positional threshold in dp.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ui.layout

import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import compose.callComposable
import compose.FunctionCalls.invoke3

object m5_2 {
    /** SwipeToDismissBoxDefaults' positional threshold, in dp */
    @JvmField
    val a: Float = 56f

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        state: SwipeToDismissBoxState, backgroundContent: Any, modifier: Modifier, enableDismissFromStartToEnd: Boolean,
        enableDismissFromEndToStart: Boolean, gesturesEnabled: Boolean, unused: Any?, content: Any, composer: Composer, changed: Int
    ) = callComposable(composer, 0) {
        SwipeToDismissBox(
            state = state,
            backgroundContent = { invoke3(backgroundContent, this, currentComposer, 0) },
            modifier = modifier,
            enableDismissFromStartToEnd = enableDismissFromStartToEnd,
            enableDismissFromEndToStart = enableDismissFromEndToStart,
            gesturesEnabled = gesturesEnabled,
        ) {
            invoke3(content, this, currentComposer, 0)
        }
    }
}
