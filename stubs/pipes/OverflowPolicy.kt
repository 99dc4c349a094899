// Stands in for kotlinx.coroutines.channels.BufferOverflow (served) under an invented name.
package pipes

typealias OverflowPolicy = kotlinx.coroutines.channels.BufferOverflow
