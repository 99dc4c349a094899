// Stands in for Coil's internal StrongMemoryCache interface (coil 2.7 keeps it internal).
package app.media.cache

import android.graphics.Bitmap

/**
 * Only get and set; Coil's interface also has remove and trimMemory.
 */
interface StrongMemoryCache {
    fun get(key: CacheKey): CacheValue?

    fun set(key: CacheKey, bitmap: Bitmap, extras: Map<String, String>)
}

/** Coil's internal StrongMemoryCache.InternalValue: a cached bitmap with its extras and size. */
class CacheEntry(val bitmap: Bitmap, val extras: Map<String, String>, val size: Int)
