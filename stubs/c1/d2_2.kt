// Minified Compose PressGestureScope (served); tryAwaitRelease is app.core2's f().
package c1

typealias d2_2 = androidx.compose.foundation.gestures.PressGestureScope
