// Stands in for kotlinx's ProducerScope (ProducerChannel) and its channel (ChannelTask: trySend).
package producers

import kotlinx.coroutines.channels.ProducerScope

open class ProducerChannel(@JvmField val scope: ProducerScope<Any?>)

class ChannelTask(scope: ProducerScope<Any?>) : ProducerChannel(scope) {
    fun trySend(value: Any?): Any? = scope.trySend(value)
}
