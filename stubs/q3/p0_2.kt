// Minified Compose Measurable (served).
package q3

typealias p0_2 = androidx.compose.ui.layout.Measurable
