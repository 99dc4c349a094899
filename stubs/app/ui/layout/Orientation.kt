// Compose foundation's gestures Orientation under an invented package.
package app.ui.layout

typealias Orientation = androidx.compose.foundation.gestures.Orientation
