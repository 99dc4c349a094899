// Minified Compose TransformedText (served).
package j4

typealias z_2 = androidx.compose.ui.text.input.TransformedText
