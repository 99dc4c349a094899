// Stands in for Compose's MutableState (served) under an invented name.
package state

typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
