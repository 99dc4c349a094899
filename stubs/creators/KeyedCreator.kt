// Stands in for a minified multi-kind Parcelable.Creator; kind 5 reads Coil's memory-cache key (CacheKey).
package creators

import android.os.Parcel
import android.os.Parcelable
import app.media.cache.CacheKey

class KeyedCreator(val kind: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(source: Parcel): Any? = when (kind) {
        5 -> {
            // Same order as CacheKey.writeToParcel: key, entry count, then key and value pairs.
            val key = source.readString()!!
            val count = source.readInt()
            val extras = LinkedHashMap<String, String>(count)
            repeat(count) { extras[source.readString()!!] = source.readString()!! }
            CacheKey(key, extras)
        }
        else -> throw IllegalArgumentException("Unknown creator kind $kind")
    }

    override fun newArray(size: Int): Array<Any?> = arrayOfNulls(size)
}
