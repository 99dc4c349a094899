// Stands in for an AdMob internal class (not served): a request built from a result and bytes; c = code, l = send.
package com.google.android.gms.internal.ads

class k4_2(@JvmField val result: zt0, @JvmField val bytes: ByteArray?) {
    @JvmField
    var c: Int = 0

    fun l() {}
}
