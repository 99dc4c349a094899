/*
 * Holds a tag, start and end positions, and an item, with value equality. equals compares all four
 * fields and hashCode combines the same four, so equal ranges hash alike.
 */
package app.ui.lambdas

import com.google.android.gms.internal.ads.wg_2
import hashing.HashMix

class MutableRange<Item>(
  @JvmField val tag: String,
  @JvmField val start: Int,
  @JvmField val end: Int,
  @JvmField val item: Item,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is MutableRange<*>) {
      return false
    }
    if (item != other.item) {
      return false
    }
    if (start != other.start) {
      return false
    }
    if (end != other.end) {
      return false
    }
    if (tag != other.tag) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    val item = this.item
    // A null item hashes as 0. The seed is then mixed with start and end through HashMix, and the
    // tag's hash is added last.
    val seed = (item?.hashCode() ?: 0) * 31
    val withStart = HashMix.mix(start, seed, 31)
    val withEnd = HashMix.mix(end, withStart, 31)
    return tag.hashCode() + withEnd
  }

  override fun toString(): String =
    wg_2.n(StringBuilder("MutableRange(item=").append(item).append(", start=").append(start).append(", end=")
      .append(end).append(", tag="), tag, ')')
}
