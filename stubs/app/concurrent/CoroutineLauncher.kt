// Stands in for kotlinx.coroutines' launch$default (served) for blocks in compiled suspend-lambda form,
// and for its error hook.
package app.concurrent

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLauncher {
    /** Launches [block], a suspend lambda taking the scope (compiled form: (scope, continuation) -> result). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { run(block, this) }

    @Suppress("UNCHECKED_CAST")
    suspend fun run(block: Any, scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> (block as (Any?, Any?) -> Any?)(scope, continuation) }
}

/** kotlinx.coroutines' CoroutineExceptionHandler as a logging hook. */
open class ErrorHandler(private val tag: String) {
    open fun log(error: Throwable) {
        android.util.Log.e(tag, "Uncaught error", error)
    }
}
