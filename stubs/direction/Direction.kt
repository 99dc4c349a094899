// Compose's LayoutDirection under an invented package.
package direction

typealias Direction = androidx.compose.ui.unit.LayoutDirection
