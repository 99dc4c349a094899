// Minified foundation-layout Arrangement.Horizontal (served).
package g1

typealias b_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
