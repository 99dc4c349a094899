// Minified Compose MeasureScope (served).
package q3

typealias s0_2 = androidx.compose.ui.layout.MeasureScope
