// Stands in for Media3's ShuffleOrder.DefaultShuffleOrder (its constructor from indices and a Random is private): a = the Random, b = the shuffled indices, a(n) = a copy with n more items appended.
package n7

import java.util.Random

/**
 * Appends new items in order, while Media3's cloneAndInsert puts each new item at a random
 * position.
 */
class x0_2(@JvmField val b: IntArray, @JvmField val a: Random) {
    /** cloneAndInsert(b.size, count): the new items go after the old ones in playback order */
    fun a(count: Int): x0_2 = x0_2(b + IntArray(count) { b.size + it }, Random(a.nextLong()))
}
