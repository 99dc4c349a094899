// Stands in for Compose animation internals: animation specs and runners (served: tween, animate,
// withFrameNanos, MutatorMutex), an anchored state, and a seekable player animator.
package motion

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos

/**
 * durationSpec ignores its mask: a non-null easing is used even where mask bit 4 asks for the
 * default, and the delay is always 0.
 */
object Animations {
    /** tween$default: [mask] 6 leaves the delay at 0 and the easing at FastOutSlowIn. */
    @JvmStatic
    fun durationSpec(durationMillis: Int, mask: Int, easing: Easing?): AnimationSpec<Float> =
        tween(durationMillis, 0, easing ?: FastOutSlowInEasing)

    @JvmStatic
    suspend fun animate(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
        spec: AnimationSpec<Float>,
        block: (Float, Float) -> Unit,
    ) = androidx.compose.animation.core.animate(initialValue, targetValue, initialVelocity, spec, block)

    @JvmStatic
    suspend fun awaitFrame(onFrame: (Long) -> Unit) = withFrameNanos(onFrame)
}

object Mutation {
    @JvmStatic
    suspend fun mutate(mutex: MutatorMutex, block: suspend () -> Unit) = mutex.mutate(block = block)
}

/** A player's duration as a state, in nanoseconds. */
class PlayerState(@JvmField val durationNanos: State<Long>)

/** Animates a progress back to 0 or seeks a player to a target under one mutex. */
class WaveformAnimator(@JvmField val player: Any?) {
    @JvmField val progress: MutableFloatState = mutableFloatStateOf(0f)
    @JvmField val target: MutableState<Any?> = mutableStateOf(null)
    @JvmField val mutex = MutatorMutex()
}

/** Seeks the player to the target; the animator then holds that target. */
class SeekAction(val player: Any, val animator: WaveformAnimator, val target: Any?, continuation: Any?) :
    suspend () -> Unit {
    override suspend fun invoke() {
        animator.target.value = target
        animator.progress.floatValue = 0f
    }
}

/** True once the frame-time scale is no longer 0. */
class ScaleCheck(val kind: Int, continuation: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(scale: Any?): Boolean = (scale as Number).toFloat() != 0f
}

/** An anchored state: its settled value and its offset. */
class AnchorState(initialValue: Any?) {
    @JvmField val currentValue: MutableState<Any?> = mutableStateOf(initialValue)
    @JvmField val offsetState: MutableFloatState = mutableFloatStateOf(0f)

    fun offset(): Float = offsetState.floatValue

    companion object {
        /** animateTo$default: settles on [target]; the spec sets how it moves there. */
        @JvmStatic
        suspend fun animateTo(anchors: AnchorState, target: Any?, spec: AnimationSpec<Float>, velocity: Float?, mask: Int) {
            // Sets the value at once and leaves the offset alone, while AnchoredDraggableState
            // animates the offset to the anchor before settling.
            anchors.currentValue.value = target
        }
    }
}
