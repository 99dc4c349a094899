// Minified Compose vector default: h0_2.a is the default fill type (PathFillType.NonZero, 0) that compiled icon code reads.
package g3

object h0_2 {
    @JvmField
    val a: Int = 0
}
