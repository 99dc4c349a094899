// Stands in for Compose foundation's press-end task: emits Release (or Cancel when the press did not end in a release) for the held Press and clears it.
package k1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class r_2(
    private val state: MutableState<Any?>,
    private val released: Boolean,
    private val source: MutableInteractionSource,
    private val continuation: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = {
            val press = state.value as PressInteraction.Press?
            if (press != null) {
                source.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
                state.value = null
            }
        }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
