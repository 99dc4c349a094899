// Stands in for an AdMob internal class (not served): the hash writer of its HashManager (s1 = the bytes of a hash).
package com.google.android.gms.internal.ads

class qf_2(@JvmField val kind: Int) {
    fun s1(hash: Long): ByteArray = java.nio.ByteBuffer.allocate(8).putLong(hash).array()
}
