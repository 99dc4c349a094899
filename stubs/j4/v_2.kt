// Minified Compose TextFieldValue (served).
package j4

typealias v_2 = androidx.compose.ui.text.input.TextFieldValue
