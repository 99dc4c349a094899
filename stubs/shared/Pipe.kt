// Stands in for the kotlinx.coroutines Channel (served) that combine's children send into.
package shared

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult

class Pipe<T>(capacity: Int) : Channel<T> by Channel(capacity) {
    suspend fun receiveResult(): ChannelResult<T> = receiveCatching()
}

fun <T> createPipe(capacity: Int): Pipe<T> = Pipe(capacity)
