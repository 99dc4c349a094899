// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (internal to the stdlib): a suspend lambda whose body is invokeSuspend; resuming runs the body again and hands its outcome to the completion.
package lambdas

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendingLambda(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<Any?>?,
) : Continuation<Any?>, java.io.Serializable {
    open fun create(value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /** Runs the body from the current label; result is the resumed value, or a failure that ResultKt.throwOnFailure rethrows. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val raw = if (result.isFailure) ResultValues.failure(result.exceptionOrNull()!!) else result.getOrNull()
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Calls the completion directly; the stdlib's BaseContinuationImpl loops through chained
        // frames and first releases the intercepted continuation.
        completion!!.resumeWith(outcome)
    }
}
