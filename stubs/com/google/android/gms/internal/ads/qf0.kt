// Stands in for an AdMob internal class (not served): ParsableByteArray (a = data).
package com.google.android.gms.internal.ads

class qf0(size: Int) {
    @JvmField
    val a = ByteArray(size)
}
