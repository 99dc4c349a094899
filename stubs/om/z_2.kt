// Minified kotlin.Unit (z_2) and its instance (z_2.a).
package om

typealias z_2 = Unit

val Unit.a: Unit get() = Unit
