package combine

import java.util.concurrent.atomic.AtomicInteger
import scopes.Launcher
import shared.createPipe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects every stream of [flows] in its own child task and hands the latest values
 * of all of them to [combiner] once each stream has produced at least one value.
 */
class CombineSuspendFunction<T, R>(
	val flows: Array<out Flow<T>>,
	val arrayFactory: () -> Array<T>?,
	val combiner: suspend (FlowCollector<R>, Array<T>) -> Unit,
	val collector: FlowCollector<R>,
) {
	suspend operator fun invoke(scope: CoroutineScope) {
		val size = flows.size
		if (size == 0) return

		// Slots start as UNSET rather than null, so a stream whose first value is null still
		// counts as having produced one.
		val values = arrayOfNulls<Any?>(size)
		values.fill(Markers.UNSET, 0, size)
		val channel = createPipe<IndexedValue<Any?>>(size)
		val collectedCount = AtomicInteger(size)

		// Start child coroutines
		repeat(size) { index ->
			Launcher.launch(scope, null, null, RetryEvent(flows, index, collectedCount, channel, null), 3)
		}

		val latestValues = ByteArray(size)
		var remainingUpdates = size
		var iteration: Byte = 1

		updatesLoop@ while (true) {
			// A failed receive means the channel is closed, which ends collection.
			var iv = channel.receiveResult().getOrNull() ?: break@updatesLoop
			// Drain everything that is already buffered, but stop at a second value of the same stream
			do {
				val index = iv.index
				val oldValue = values[index]
				values[index] = iv.value
				if (oldValue === Markers.UNSET) remainingUpdates--

				if (latestValues[index] == iteration) break
				latestValues[index] = iteration
				iv = channel.tryReceive().getOrNull() ?: break
			} while (true)

			// The combiner runs only once every slot has left UNSET.
			if (remainingUpdates == 0) {
				val result = arrayFactory()
				// Without a factory the live values array itself is handed over, so later updates
				// change an array the combiner may still hold.
				if (result == null) {
					@Suppress("UNCHECKED_CAST")
					val unsafeResult = values as Array<T>
					combiner(collector, unsafeResult)
				} else {
					@Suppress("UNCHECKED_CAST")
					values.copyInto(result as Array<Any?>)
					combiner(collector, result)
				}
			}
			iteration++
		}
	}
}
