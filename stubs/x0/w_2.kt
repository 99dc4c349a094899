// Minified Compose AnimatedVisibilityScope (served).
package x0

typealias w_2 = androidx.compose.animation.AnimatedVisibilityScope
