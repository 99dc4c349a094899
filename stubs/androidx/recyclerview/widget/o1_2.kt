// Stands in for a minified LruCache (androidx.collection.LruCache's shape): c = create, o = sizeOf,
// d = entryRemoved, b = the access-ordered entry map, g = the lock.
package androidx.recyclerview.widget

import lru.EntryMap
import measurement.CacheLock

open class o1_2(private var maxSize: Int) {
    @JvmField val b: Any = EntryMap()
    @JvmField val g: Any = CacheLock()
    private var size = 0

    private val map: LinkedHashMap<Any?, Any?> get() = (b as EntryMap).map

    open fun c(key: Any?): Any? = null

    open fun o(key: Any?, value: Any?): Int = 1

    open fun d(key: Any?, oldValue: Any?, newValue: Any?) {}

    fun get(key: Any?): Any? {
        synchronized(g) { map[key]?.let { return it } }
        val created = c(key) ?: return null
        synchronized(g) {
            val previous = map.put(key, created)
            // When another thread stored the key first, this stub drops created without calling d,
            // whereas androidx.collection's LruCache reports it through entryRemoved.
            if (previous != null) {
                map[key] = previous
                return previous
            }
            size += o(key, created)
        }
        trimToSize(maxSize)
        return created
    }

    fun put(key: Any?, value: Any?): Any? {
        val previous = synchronized(g) {
            size += o(key, value)
            map.put(key, value)?.also { size -= o(key, it) }
        }
        if (previous != null) d(key, previous, value)
        trimToSize(maxSize)
        return previous
    }

    fun trimToSize(max: Int) {
        while (true) {
            val eldest = synchronized(g) {
                if (size <= max || map.isEmpty()) return
                val entry = map.entries.iterator().next()
                map.remove(entry.key)
                size -= o(entry.key, entry.value)
                entry
            }
            d(eldest.key, eldest.value, null)
        }
    }
}
