// Stands in for an AdMob internal class (not served): ExtractorInput of its bundled ExoPlayer (P1 = readFully).
package com.google.android.gms.internal.ads

interface v0_2 {
    fun P1(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
}
