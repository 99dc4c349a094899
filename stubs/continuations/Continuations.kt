// Stands in for kotlinx's ProducerScope.awaitClose under an invented name.
package continuations

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.awaitClose

object ProducerSupport {
    /** awaitClose(block) on the producer, with the caller's continuation */
    @JvmStatic
    fun awaitClose(producer: producers.ProducerChannel?, onClose: () -> Unit, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { producer!!.scope.awaitClose(onClose) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
