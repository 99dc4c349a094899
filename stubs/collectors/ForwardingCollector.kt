// Stands in for kotlinx's flow operator collector (kind 5): marks the flag and forwards each value.
package collectors

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ForwardingCollector(
    @JvmField val kind: Int,
    @JvmField val flag: Ref.BooleanRef,
    @JvmField val downstream: FlowCollector<Any?>?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        flag.element = true
        downstream!!.emit(value)
    }
}
