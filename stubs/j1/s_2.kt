// Minified Compose LazyGridState.
package j1

typealias s_2 = androidx.compose.foundation.lazy.grid.LazyGridState
