// Stands in for a minified library sentinel value (the default of any other provider kind).
package un

object d {
    @JvmField
    val c: Any = Any()
}
