// Stands in for kotlinx.coroutines.flow.Flow and FlowCollector (served) under invented names.
package streams

typealias Stream<T> = kotlinx.coroutines.flow.Flow<T>

typealias StreamCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

/** kotlinx.coroutines.flow.StateFlow's reading side: the current value of a flow. */
interface StateStream<T> : kotlinx.coroutines.flow.Flow<T> {
    val value: T
}
