// Compose foundation's gestures Orientation under an invented package.
package gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
