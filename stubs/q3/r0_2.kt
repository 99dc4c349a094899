// Minified Compose MeasureResult (served).
package q3

typealias r0_2 = androidx.compose.ui.layout.MeasureResult
