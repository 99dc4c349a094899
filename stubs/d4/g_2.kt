// Minified member of Compose's AnnotatedString: b = text.
package d4

import androidx.compose.ui.text.AnnotatedString

/** text */
val AnnotatedString.b: String get() = text
