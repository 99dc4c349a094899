// Stands in for kotlinx-serialization-json's CharArrayPool limit (not served).
package eo

object c_2 {
    @JvmField
    val a: Int = 1024 * 1024
}
