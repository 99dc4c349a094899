// Stands in for an AdMob internal class (not served): Preconditions (h0 = checkElementIndex).
package com.google.android.gms.internal.ads

object qv {
    @JvmStatic
    fun h0(index: Int, size: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index $index, size $size")
        return index
    }
}
