// Minified Compose KeyEvent (androidx.compose.ui.input.key.KeyEvent, served); members live next to their callers.
package k3

typealias b_2 = androidx.compose.ui.input.key.KeyEvent
