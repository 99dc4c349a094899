package app.core2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

/**
 * Press handler: launches a task when the press starts, waits for the press to end and
 * then launches another task with whether the press ended in a release.
 */
class PlaybackStateCoroutine(
    private val scope: CoroutineScope,
    private val stateHolder: MutableState<Any?>,
    private val config: MutableInteractionSource,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(state: PressGestureScope, timestamp: Long) {
        // Launched before state.f() suspends, so this task runs while the press is still in
        // progress.
        scope.launch(
            block = a1.e_2(stateHolder, timestamp, config, null, 4) as suspend CoroutineScope.() -> Unit,
        )
        // Suspends until the press ends; the result is passed to the second task.
        val hasFlag = state.f()

        scope.launch(
            block = k1.r_2(stateHolder, hasFlag, config, null) as suspend CoroutineScope.() -> Unit,
        )
    }
}
