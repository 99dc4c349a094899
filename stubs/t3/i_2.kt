// Minified Compose UI AndroidClipboardManager (internal in Compose, so named here by its ClipboardManager
// interface), with a = getText() and the clip's text as b.
package t3

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

typealias i_2 = ClipboardManager

/** getText */
fun ClipboardManager.a(): AnnotatedString? = getText()

/** AnnotatedString.text */
val AnnotatedString.b: String get() = text
