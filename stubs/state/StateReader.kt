// Stands in for the helpers that read a coroutine context's frame clock and keep a ticker's last frame time.
package state

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext

object StateReader {
    /** The frame clock of the context, or null. */
    @JvmStatic
    fun read(context: CoroutineContext): MonotonicFrameClock? = context[MonotonicFrameClock]
}

/** Keeps the time of the last frame of its clock, if it has one. */
class Ticker(@JvmField val clock: Clock?) {
    @JvmField var lastTime: Long = 0L

    /** A clock whose current value is the time now. */
    class Clock(@JvmField val current: State<Any?>)
}
