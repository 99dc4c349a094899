// Stands in for the access-ordered map inside a minified LruCache.
package lru

class EntryMap {
    @JvmField val map: LinkedHashMap<Any?, Any?> = LinkedHashMap(0, 0.75f, true)
}
