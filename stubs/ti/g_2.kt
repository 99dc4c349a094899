// Stands in for a minified library key holder (library unknown).
package ti

object g_2 {
    @JvmField
    val b: Any = "g_2.b"
}
