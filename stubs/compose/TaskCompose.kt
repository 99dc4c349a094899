// Stands in for Compose runtime pieces that ResumableTask names: the recomposer runner (CompositionRunner), a frame block and the frame clock lookup (FrameClocks = MonotonicFrameClock).
package compose

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

open class CompositionRunner(@JvmField val state: Any?)

class FrameBlock(@JvmField val action: Any?, @JvmField val kind: Int) : (Long) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTimeNanos: Long): Any? = (action as? (Long) -> Any?)?.invoke(frameTimeNanos)
}

class FrameClock(private val clock: MonotonicFrameClock) {
    @Suppress("UNCHECKED_CAST")
    fun awaitFrame(onFrame: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { clock.withFrameNanos { (onFrame as (Long) -> Any?).invoke(it) } }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

object FrameClocks {
    @JvmStatic
    fun clockOf(context: CoroutineContext): FrameClock = FrameClock(context[MonotonicFrameClock]!!)
}
