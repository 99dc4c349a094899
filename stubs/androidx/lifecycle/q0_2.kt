// Minified repeatOnLifecycle observer (q0_2): starts the block on the start event, cancels it on the stop event, resumes the waiter on destroy.
package androidx.lifecycle

import coroutines.ResumableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import runtime.LifecycleBlock
import kotlin.jvm.internal.Ref

class q0_2(
    private val startEvent: Lifecycle.Event,
    private val launchedJob: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val cancelEvent: Lifecycle.Event,
    private val done: ResumableContinuation<Unit>,
    private val mutex: Mutex,
    private val block: LifecycleBlock
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            launchedJob.element = scope.launch { mutex.withLock { coroutineScope { block() } } }
            return
        }
        if (event == cancelEvent) {
            (launchedJob.element as Job?)?.cancel()
            launchedJob.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            done.resumeWith(Result.success(Unit))
        }
    }
}
