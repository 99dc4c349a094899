// Stands in for kotlinx.coroutines' combineInternal child: collects one flow into the shared channel.
package combine

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield
import shared.Pipe
import kotlinx.coroutines.flow.Flow

class RetryEvent<T>(
    val flows: Array<out Flow<T>>,
    val index: Int,
    val nonClosed: AtomicInteger,
    val channel: Pipe<IndexedValue<Any?>>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            flows[index].collect { value ->
                channel.send(IndexedValue(index, value))
                yield()
            }
        } finally {
            // The last child to finish closes the channel, which ends the combining loop.
            if (nonClosed.decrementAndGet() == 0) channel.close()
        }
    }
}
