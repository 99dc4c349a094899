// Stands in for an AdMob internal class (not served): HashManager's rolling hash: D = hash of a prefix, u = a substring, x = modular power, p = keep the entry in the bounded queue.
package com.google.android.gms.internal.ads

object rk1 {
    private const val MOD = 1073807359L
    private const val BASE = 16785407L

    @JvmStatic
    fun D(chars: CharArray, length: Int): Long {
        var hash = 0L
        for (i in 0 until length) hash = (hash * BASE % MOD + (chars[i].code + 2147483647L) % MOD) % MOD
        return hash
    }

    @JvmStatic
    fun u(chars: CharArray, start: Int, length: Int): String? =
        if (start + length <= chars.size) String(chars, start, length) else null

    @JvmStatic
    fun x(exponent: Int, base: Long): Long {
        var result = 1L
        repeat(exponent) { result = result * base % MOD }
        return result
    }

    @JvmStatic
    fun p(capacity: Int, hash: Long, text: String?, length: Int, queue: java.util.PriorityQueue<rf_2>) {
        queue.add(rf_2(hash, text, length))
        if (queue.size > capacity) queue.poll()
    }
}
