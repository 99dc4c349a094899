/*
 * Identifies a memory cache entry by a key string plus a string map of extras. Two keys are equal
 * only when both parts are equal, and hashCode combines the same two parts, so equal keys hash
 * alike. It can be written to a Parcel.
 */
package app.media.cache

import android.os.Parcel
import android.os.Parcelable

import creators.KeyedCreator

/**
 * Memory cache key.
 *
 * Holds only a cache identifier and optional metadata.
 */
class CacheKey(
    /** Unique cache key. */
    val key: String,
    /** Custom metadata. */
    val extras: Map<String, String>,
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        return this.key == other.key && this.extras == other.extras
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString() = "Key(key=${key}, extras=${extras})"

    /**
     * Writes the key, then the extras count, then each key and value in map iteration order;
     * anything reading the parcel must consume them in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.key)
        val extras = this.extras
        dest.writeInt(extras.size)
        for ((key, value) in extras) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @java.lang.Deprecated
        @JvmField
        val CREATOR = KeyedCreator(5)
    }
}
