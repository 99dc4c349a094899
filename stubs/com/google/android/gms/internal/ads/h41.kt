// Stands in for an AdMob internal class (not served): ImmutableIntArray (a = array, b = length, c = empty).
package com.google.android.gms.internal.ads

class h41(@JvmField val b: Int, @JvmField val a: IntArray) {
    companion object {
        @JvmField
        val c = h41(0, IntArray(0))
    }
}
