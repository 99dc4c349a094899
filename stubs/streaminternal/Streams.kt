// Stands in for kotlinx flow internals: ChannelStream = ChannelFlow (collectTo), OperatorStream = ChannelFlowOperator (collectInto), SubscribedStream = SubscribedSharedFlow.
package streaminternal

import kotlin.coroutines.Continuation

interface ChannelStream {
    fun collectTo(producer: producers.ProducerChannel?, continuation: Continuation<Any?>): Any?
}

interface OperatorStream {
    fun collectInto(collector: kotlinx.coroutines.flow.FlowCollector<Any?>?, continuation: Continuation<Any?>): Any?
}

interface SubscribedStream : app.tasks.SharedStream
