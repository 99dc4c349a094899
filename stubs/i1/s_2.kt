// Minified Compose LazyListState.
package i1

typealias s_2 = androidx.compose.foundation.lazy.LazyListState
