// Stands in for kotlinx.coroutines pieces under invented names: Tasks = delay/isActive/join/awaitCancellation with an explicit continuation, CancellableResume = CancellableContinuationImpl.
package concurrency

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

private fun call(continuation: Continuation<Any?>, body: suspend () -> Any?): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation)

object Tasks {
    @JvmStatic
    fun delay(millis: Long, continuation: Continuation<Any?>): Any? = call(continuation) { kotlinx.coroutines.delay(millis) }

    @JvmStatic
    fun isActive(scope: CoroutineScope?): Boolean = scope!!.isActive

    @JvmStatic
    fun join(job: Job, continuation: Continuation<Any?>): Any? = call(continuation) { job.join() }

    @JvmStatic
    fun awaitCancellation(continuation: Continuation<Any?>): Any? = call(continuation) { kotlinx.coroutines.awaitCancellation() }
}

/** A cancellable suspension of the given (intercepted) continuation: the text-input session waits on it until cancelled. */
class CancellableResume(private val mode: Int, private val delegate: Continuation<Any?>) {
    private var handler: ((Throwable?) -> Unit)? = null

    /**
     * Empty; kotlinx's version installs a parent-job handle here.
     */
    fun initCancellability() {}

    /**
     * A second handler replaces the first; kotlinx's CancellableContinuationImpl throws
     * IllegalStateException on a second registration.
     */
    fun invokeOnCancellation(handler: (Throwable?) -> Unit) {
        this.handler = handler
    }

    fun awaitResult(): Any? = call(delegate) {
        suspendCancellableCoroutine<Any?> { cont: CancellableContinuation<Any?> ->
            handler?.let { cont.invokeOnCancellation(it) }
        }
    }
}
