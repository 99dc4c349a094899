// Minified Compose VisualTransformation (its filter method is written under the real name).
package j4

typealias b0_2 = androidx.compose.ui.text.input.VisualTransformation
