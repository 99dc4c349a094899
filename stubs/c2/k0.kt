// Minified Material3 ColorScheme filed under c2 (served); its colours are the ui.layout extension properties a..t.
package c2

typealias k0 = androidx.compose.material3.ColorScheme
