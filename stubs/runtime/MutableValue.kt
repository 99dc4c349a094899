// Stand-ins for Compose snapshot state cells read and written in compiled form (getValue/setValue, getFloat/setFloat), Effects helpers, and a composition.
package runtime

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

class MutableValue(initial: Any?) {
    private val state = mutableStateOf(initial)
    fun getValue(): Any? = state.value
    fun setValue(value: Any?) { state.value = value }
}

class MutableFloat(initial: Float) {
    private val state = mutableFloatStateOf(initial)
    fun getFloat(): Float = state.floatValue
    fun setFloat(value: Float) { state.floatValue = value }
}

interface Composition {
    fun invalidateAll()
}

interface FrameSource

object Effects {
    /** snapshotFlow(block) */
    @JvmStatic
    fun observe(block: () -> Any?): Flow<Any?> = snapshotFlow(block)

    /** the context's MonotonicFrameClock */
    @JvmStatic
    fun frameClock(context: CoroutineContext): FrameClock =
        FrameClock(context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext."))
}

/** A frame clock whose awaitFrame runs the callback with the next frame's time (withFrameNanos). */
class FrameClock(private val clock: MonotonicFrameClock) {
    suspend fun awaitFrame(onFrame: (Long) -> Unit) {
        clock.withFrameNanos(onFrame)
    }
}
