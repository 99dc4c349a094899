// Minified foundation-layout ColumnScope.
package g1

typealias w_2 = androidx.compose.foundation.layout.ColumnScope
