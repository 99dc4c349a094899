// Minified Compose AnnotatedString: a typealias plus its minified member (b = text).
package d4

import androidx.compose.ui.text.AnnotatedString

typealias g_2 = AnnotatedString

/** text */
val AnnotatedString.b: String get() = text
