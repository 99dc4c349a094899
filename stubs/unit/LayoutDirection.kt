// Compose's LayoutDirection under an invented package.
package unit

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
