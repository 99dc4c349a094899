/*
 * An Int shared stream that exposes its newest buffered entry as value and adds to it.
 */
package combine

import streams.SharedStream
import streams.StateStream
import kotlinx.coroutines.channels.BufferOverflow

class LatestValueBuffer(
	replay: Int,
	bufferCapacity: Int,
	onBufferOverflow: BufferOverflow
) : SharedStream<Int>(replay, bufferCapacity, onBufferOverflow), StateStream<Int> {

	/**
	 * Index is head + bufferSize - 1 wrapped by the mask, e.g. head 5, bufferSize 3 and size 8
	 * give 7.
	 */
	override val value: Int
		get() = synchronized(this) {
			val items = buffer!!
			// last replayed entry of the ring buffer
			(items[(replayIndex + (head() + bufferSize - replayIndex).toInt() - 1L).toInt() and (items.size - 1)] as Number).toInt()
		}

	/**
	 * The read and the publish share one lock.
	 */
	fun addToValue(i: Int) {
		synchronized(this) {
			val items = buffer!!
			publish((items[(replayIndex + (head() + bufferSize - replayIndex).toInt() - 1L).toInt() and (items.size - 1)] as Number).toInt() + i)
		}
	}
}
