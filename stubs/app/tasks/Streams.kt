// kotlinx flow calls as ResumableTask makes them, with an explicit continuation (collect, emit), and SharedStream standing in for SharedFlow.
package app.tasks

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOn

interface SharedStream : SharedFlow<Any?> {
    companion object {
        @JvmStatic
        fun collectFrom(source: SharedStream, collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
            source.collect(collector, continuation)
    }
}

private fun call(continuation: Continuation<Any?>, body: suspend () -> Any?): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation)

/** collect, with the caller's continuation */
internal fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    call(continuation) { this.collect(collector) }

/** emit, with the caller's continuation */
internal fun FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<Any?>): Any? =
    call(continuation) { this.emit(value) }

/** MutableState.value = value */
internal fun MutableState<Any?>.setValue(value: Any?) {
    this.value = value
}

object Streams {
    /** collect(action) of a flow-like state, with the caller's continuation */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectWith(state: Any?, block: suspend (Any?) -> Unit, continuation: Continuation<Any?>): Any? =
        call(continuation) { (state as Flow<Any?>).collect { block(it) } }

    /** flowOn */
    @JvmStatic
    fun streamOn(stream: Flow<Any?>, dispatcher: CoroutineDispatcher): Flow<Any?> = stream.flowOn(dispatcher)
}

/** MutableFloatState.floatValue = value */
internal fun androidx.compose.runtime.MutableFloatState.setFloatValue(value: Float) {
    floatValue = value
}
