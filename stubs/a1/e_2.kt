// Stands in for Compose foundation's press-start task (clickable's handlePressInteraction): emits a Press at the packed press point and keeps it in the state holder.
package a1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class e_2(
    private val state: MutableState<Any?>,
    private val pressPoint: Long,
    private val source: MutableInteractionSource,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = {
            val press = PressInteraction.Press(
                Offset(Float.fromBits((pressPoint shr 32).toInt()), Float.fromBits(pressPoint.toInt())),
            )
            source.emit(press)
            state.value = press
        }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
