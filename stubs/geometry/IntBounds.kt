// Stands in for Compose's IntRect (served) under an invented name.
package geometry

typealias IntBounds = androidx.compose.ui.unit.IntRect
