// Minified Compose TextStyle filed under the app's lambda package.
package app.ui.lambdas

typealias l0 = androidx.compose.ui.text.TextStyle
