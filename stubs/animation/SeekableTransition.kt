// Stand-ins for Compose animation's SeekableTransitionState internals as its animateTo reads them (fraction, seek info, frame waits).
package animation

import kotlinx.coroutines.sync.Mutex
import runtime.MutableFloat
import runtime.MutableValue

class Vector1D(@JvmField var value: Float) {
    fun set(index: Int, v: Float) { value = v }
}

interface VectorSpec {
    fun velocityAt(playTimeNanos: Long, initial: Vector1D, target: Vector1D, initialVelocity: Vector1D): Any
}

class SeekInfo {
    @JvmField var spec: VectorSpec? = null
    @JvmField var isComplete = false
    @JvmField var startFraction = 0f
    @JvmField val startVector = Vector1D(0f)
    @JvmField var durationNanos = 0L
    @JvmField var startTimeNanos = 0L
    @JvmField var initialVelocity: Vector1D? = null
    @JvmField var remainingNanos = 0L
}

interface TransitionState {
    fun setTarget(target: Any?)
    fun setPlayTimeNanos(nanos: Long)
}

/** The mutex as the transition uses it (acquire / release(owner)). */
class TransitionLock {
    private val mutex = Mutex()
    suspend fun acquire() = mutex.lock(null)
    fun release(owner: Any?) = mutex.unlock(owner)
}

class SeekableTransition(initial: Any?) {
    @JvmField val currentStateHolder = MutableValue(initial)
    @JvmField val targetState = MutableValue(initial)
    @JvmField val fraction = MutableFloat(0f)
    @JvmField val lock = TransitionLock()
    @JvmField var committedState: Any? = initial
    @JvmField var frameTimeNanos = Long.MIN_VALUE
    @JvmField val frameCallback: (Long) -> Unit = { frameTimeNanos = it }
    @JvmField var seekInfo: SeekInfo? = null
    @JvmField var durationNanos = 0L
    @JvmField var initialState: Any? = initial

    fun setFraction(value: Float) = fraction.setFloat(value)

    fun setInitialState(value: Any?) { initialState = value }

    /**
     * Returns at once, where the Compose transition suspends for a frame.
     */
    suspend fun awaitNextFrame() {}

    companion object {
        @JvmField val targetVector = Vector1D(1f)
        @JvmField val defaultVelocity = Vector1D(0f)

        @JvmStatic fun cancelRunning(transition: SeekableTransition) { transition.seekInfo = null }
        @JvmStatic fun runPending(transition: SeekableTransition) {}
        /**
         * Jumps straight to fraction 1, where Compose animates the remaining fraction over frames.
         */
        @JvmStatic suspend fun animateRemaining(transition: SeekableTransition) { transition.setFraction(1f) }
        @JvmStatic fun finishTransition(transition: SeekableTransition) { transition.committedState = transition.currentStateHolder.getValue() }
    }
}
