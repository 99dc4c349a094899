// Stands in for a Room-backed set loader (suspend): loadSet with the caller's continuation.
package workstore

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

abstract class SetSource {
    abstract suspend fun load(): Set<Any?>

    companion object {
        @JvmStatic
        fun loadSet(source: SetSource?, continuation: Continuation<Any?>): Any? {
            val body: suspend () -> Any? = { source!!.load() }
            return body.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
