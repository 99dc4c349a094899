// Stands in for activity-compose's OnBackInstance: the channel of back-progress events.
package transfer

import kotlinx.coroutines.channels.Channel

class ProgressChannel {
    @JvmField val channel = Channel<Any?>(Channel.BUFFERED)
}
