// Minified Compose MutableState (served).
package h2

typealias z0_2 = androidx.compose.runtime.MutableState<Any?>
