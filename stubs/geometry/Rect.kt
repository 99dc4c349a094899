// Compose's geometry Rect under an invented package.
package geometry

typealias Rect = androidx.compose.ui.geometry.Rect
