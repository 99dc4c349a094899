// Minified Compose Constraints (served); the packed-Long helpers live next to their callers.
package r4

typealias a_2 = androidx.compose.ui.unit.Constraints
