// Stands in for a minified 3x3 matrix (f_2: h = its nine values) and a StringBuilder helper (e_2.b = text + suffix), library unknown.
package x4

class f_2 {
    @JvmField
    val h = FloatArray(9)
}

object e_2 {
    @JvmStatic
    fun b(text: String, suffix: String): StringBuilder = StringBuilder(text).append(suffix)
}
