// Stands in for kotlinx-serialization-json's CharArrayPool (not served): c = the pool, a = pooled total, b = the arrays.
package eo

class d {
    @JvmField
    var a: Int = 0

    @JvmField
    val b: Any = ArrayDeque<CharArray>()

    companion object {
        @JvmField
        val c = d()
    }
}
