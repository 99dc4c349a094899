// Minified Compose MutableInteractionSource (served), as the press handler's interaction sink.
package e1

typealias i_2 = androidx.compose.foundation.interaction.MutableInteractionSource
