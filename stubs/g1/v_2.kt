// Minified Compose MeasurePolicy (served), as a column's measure policy is typed.
package g1

typealias v_2 = androidx.compose.ui.layout.MeasurePolicy
