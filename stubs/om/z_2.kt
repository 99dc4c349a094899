// Minified instance of kotlin.Unit: Unit.a.
package om

val Unit.a: Unit get() = Unit
