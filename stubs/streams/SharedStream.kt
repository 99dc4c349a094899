// Stands in for kotlinx.coroutines' internal SharedFlowImpl: a ring buffer of replayed values over a MutableSharedFlow (served).
package streams

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

open class SharedStream<T>(
    val replay: Int,
    val bufferCapacity: Int,
    val onBufferOverflow: BufferOverflow,
) : kotlinx.coroutines.flow.Flow<T> {
    private val flow = MutableSharedFlow<T>(replay, bufferCapacity, onBufferOverflow)

    /** Ring buffer of the values kept for replay; its size is a power of two. */
    @JvmField var buffer: Array<Any?>? = null
    @JvmField var replayIndex: Long = 0L
    @JvmField var bufferSize: Int = 0
    private var headIndex: Long = 0L

    fun head(): Long = headIndex

    /** Appends a value, drops the ones beyond the replay count and hands it to the collectors. */
    fun publish(value: T) {
        synchronized(this) {
            var items = buffer ?: arrayOfNulls<Any?>(2).also { buffer = it }
            if (bufferSize == items.size) {
                val grown = arrayOfNulls<Any?>(items.size * 2)
                for (i in 0 until bufferSize) grown[i] = items[((headIndex + i).toInt()) and (items.size - 1)]
                // The copy starts at slot 0, so the head index is moved onto a multiple of the new size.
                headIndex = 0L
                replayIndex = 0L
                items = grown
                buffer = items
            }
            // The value stays buffered even with replay 0, unlike kotlinx's SharedFlowImpl, which
            // drops it at once when no collector is subscribed.
            items[((headIndex + bufferSize).toInt()) and (items.size - 1)] = value
            bufferSize++
            while (bufferSize > maxOf(replay, 1)) {
                items[(headIndex.toInt()) and (items.size - 1)] = null
                headIndex++
                bufferSize--
            }
            replayIndex = headIndex
        }
        flow.tryEmit(value)
    }

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}
