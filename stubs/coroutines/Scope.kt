// kotlinx.coroutines helpers under an invented package: a resumable continuation for suspendCoroutineUninterceptedOrReturn; coroutine builders.
package coroutines

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

/** A continuation that either hands its result back at once (resultOrSuspended) or resumes the delegate later. */
class ResumableContinuation<T>(@Suppress("UNUSED_PARAMETER") resumeMode: Int, private val delegate: Continuation<T>) : Continuation<T> {
    private object Undecided
    private object Suspended

    private val state = AtomicReference<Any?>(Undecided)

    override val context: CoroutineContext get() = delegate.context

    fun prepare() {}

    override fun resumeWith(result: Result<T>) {
        if (!state.compareAndSet(Undecided, result)) {
            delegate.resumeWith(result)
        }
    }

    fun resultOrSuspended(): Any? {
        if (state.compareAndSet(Undecided, Suspended)) return COROUTINE_SUSPENDED
        @Suppress("UNCHECKED_CAST")
        return (state.get() as Result<T>).getOrThrow()
    }
}

/**
 * startJob ignores mask, and only a null context or start falls back to its default, unlike
 * launch's default-argument handling, which goes by the mask bits.
 */
object Builders {
    /** Job(parent) */
    @JvmStatic
    fun newJob(context: CoroutineContext): kotlinx.coroutines.Job = kotlinx.coroutines.Job(context[kotlinx.coroutines.Job])

    /** coroutineScope(block) */
    @JvmStatic
    suspend fun runScoped(block: suspend (CoroutineScope) -> Any?): Any? = coroutineScope { block(this) }

    /** launch(context, start, block) with a $default mask */
    @JvmStatic
    fun startJob(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (CoroutineScope) -> Any?, mask: Int): kotlinx.coroutines.Job =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block(this) }
}
