// Minified members of Compose UI's ClipboardManager: a = getText(), and the clip's text as b.
package t3

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/** getText */
fun ClipboardManager.a(): AnnotatedString? = getText()

/** AnnotatedString.text */
val AnnotatedString.b: String get() = text
