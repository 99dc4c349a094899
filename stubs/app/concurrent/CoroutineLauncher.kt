// Stands in for kotlinx.coroutines' launch$default (served) for blocks in compiled suspend-lambda form (hands on to nn.v_2.x), and for its error hook.
package app.concurrent

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object CoroutineLauncher {
    /** Launches [block], a suspend lambda taking the scope (compiled form: (scope, continuation) -> result). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        nn.v_2.x(scope, context, start, block as (Any?, Any?) -> Any?, mask)
}

/** kotlinx.coroutines' CoroutineExceptionHandler as a logging hook. */
open class ErrorHandler(private val tag: String) {
    /**
     * Only logs; unlike CoroutineExceptionHandler it is no context element.
     */
    open fun log(error: Throwable) {
        android.util.Log.e(tag, "Uncaught error", error)
    }
}
