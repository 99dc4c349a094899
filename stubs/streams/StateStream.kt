// Stands in for kotlinx.coroutines.flow.StateFlow's reading side under an invented name.
package streams

import kotlinx.coroutines.flow.Flow

/** kotlinx.coroutines.flow.StateFlow's reading side: the current value of a flow. */
interface StateStream<T> : Flow<T> {
    val value: T
}
