// Stands in for an AdMob internal class (not served): x = a brand int as its four-character text.
package com.google.android.gms.internal.ads

object cj0 {
    @JvmStatic
    fun x(value: Int): String = String(
        charArrayOf(
            (value shr 24 and 0xff).toChar(),
            (value shr 16 and 0xff).toChar(),
            (value shr 8 and 0xff).toChar(),
            (value and 0xff).toChar(),
        ),
    )
}
