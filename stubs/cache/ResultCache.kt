// Stands in for a library's internal result cache (a request handed to a loader, its result, and the shared cache state kept under a lock).
package cache

/** A request handed to the loader callback. */
open class CacheRequest

/** What the loader answers; [value] is the entry that goes into the cache. */
interface CacheResult {
    fun value(): Any?
}

/** An immutable set of cached entries. */
class CacheState(val entries: List<Any?>) {
    fun withEntry(entry: Any?): CacheState = CacheState(entries + entry)
}

/** The shared cache; [state] is read and replaced only while holding [lock]. */
object ResultCache {
    @JvmField
    val lock = Any()

    @JvmStatic
    var state: CacheState = CacheState(emptyList())
}
