// Minified type of a Box's measure policy (Compose MeasurePolicy).
package q3

typealias q0_2 = androidx.compose.ui.layout.MeasurePolicy
