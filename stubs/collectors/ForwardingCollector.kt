// Stands in for kotlinx's flow operator collector (kind 5): marks the flag and forwards each value.
package collectors

import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(
    @JvmField val kind: Int,
    @JvmField val flag: kotlin.jvm.internal.w_2,
    @JvmField val downstream: FlowCollector<Any?>?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        flag.a = true
        downstream!!.emit(value)
    }
}
