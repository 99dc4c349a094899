// Stands in for minified kotlinx/Compose flow collectors and blocks (kind-switched lambdas): IndexedBlock = a collect action, IndexedCollector = a collector handing values to its receiver.
package blocks

import kotlinx.coroutines.flow.FlowCollector

class IndexedBlock(@JvmField val kind: Int, @JvmField val receiver: Any?, @JvmField val mask: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {}
}

class IndexedCollector(@JvmField val kind: Int, @JvmField val receiver: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (receiver as? platform.StateReceiver)?.receive(value)
    }
}
