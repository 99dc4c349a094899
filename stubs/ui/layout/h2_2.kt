// Stands in for a minified Material3 coroutine body over a SheetState (a SuspendLambda merged for several
// calls): kind 8 hides the sheet, kind 9 shows it.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ui.layout

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class h2_2(
    @JvmField val sheetState: SheetState,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {
    /** invoke(scope, continuation), as launch runs it */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { if (kind == 8) sheetState.hide() else sheetState.show() }
        return (body as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }
}
