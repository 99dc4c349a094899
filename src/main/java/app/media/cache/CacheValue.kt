/*
 * Pairs a cached bitmap with its string extras; equals and hashCode both use these two fields, so
 * equal values also hash alike.
 */
package app.media.cache

import android.graphics.Bitmap

/**
 * Memory cache value.
 */
class CacheValue(
    /** The cached bitmap. */
    val bitmap: Bitmap,
    /** Custom metadata. */
    val extras: Map<String, String>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheValue) return false
        return this.bitmap == other.bitmap && this.extras == other.extras
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString() = "Value(bitmap=${bitmap}, extras=${extras})"
}
