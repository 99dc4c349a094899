// Minified Alignment.Vertical.
package t2

typealias g_2 = androidx.compose.ui.Alignment.Vertical
