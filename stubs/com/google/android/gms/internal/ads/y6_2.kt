// Stands in for an AdMob internal class (not served): a comparator of hashed entries by hash.
package com.google.android.gms.internal.ads

class y6_2(@JvmField val kind: Int) : Comparator<rf_2> {
    override fun compare(a: rf_2, b: rf_2): Int = a.b.compareTo(b.b)
}
