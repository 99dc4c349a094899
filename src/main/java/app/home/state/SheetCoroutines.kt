/*
 * Holds the markers and coroutine body used when a home bottom sheet is dismissed. OwnerCoroutine
 * is a two-argument function run as a launched coroutine body. It ignores the scope and drives a
 * suspend block with the continuation it receives.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.home.state

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlin.coroutines.Continuation

/** Sent by ActionInvoker after it has launched the expansion of a sheet. */
data object ExpandState

/** Sent by ActionInvoker after it has launched the collapse of a sheet. */
data object CollapseState

/**
 * The dismiss step of a home bottom sheet, launched by ActionInvoker: hides [sheetState], and once
 * it is really gone hands [tag] (which sheet) to [callback], as HomeContent's dismiss callbacks do.
 */
@Suppress("UNCHECKED_CAST")
class OwnerCoroutine(
    private val sheetState: SheetState,
    private val callback: (Any?) -> Any?,
    completion: Continuation<*>?,
    private val tag: Int
) : (Any?, Any?) -> Any? {
    /** invoke(scope, continuation), as launch runs it */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // hide suspends until the animation ends. The visibility check then keeps the callback
        // from running if the sheet is still shown, for example after a cancelled hide.
        val body: suspend () -> Unit = {
            sheetState.hide()
            if (!sheetState.isVisible) callback(tag)
        }
        // Called with the continuation as its only argument, the suspend lambda returns its result
        // or the suspension marker. After the marker, that continuation is resumed when the block
        // finishes.
        return (body as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }
}
