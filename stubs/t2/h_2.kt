// Minified Alignment.
package t2

typealias h_2 = androidx.compose.ui.Alignment
