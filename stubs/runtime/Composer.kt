// Compose's Composer under the invented name runtime.Composer (members: see composition/UiComposer.kt).
package runtime

typealias Composer = androidx.compose.runtime.Composer
