// Minified type of a Row's measure policy (Compose MeasurePolicy).
package g1

typealias v0_2 = androidx.compose.ui.layout.MeasurePolicy
