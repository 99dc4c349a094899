// Minified Compose Density.
package r4

typealias c_2 = androidx.compose.ui.unit.Density
