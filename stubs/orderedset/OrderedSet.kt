// Stands in for the persistent ordered set (a linked hash set over a persistent map) holding the running recomposers.
package orderedset

class Links(@JvmField val previous: Any?, @JvmField val next: Any?)

/** An immutable map whose put returns a new map. */
class LinkMap(private val entries: Map<Any?, Links> = emptyMap()) {
    fun containsKey(key: Any?): Boolean = entries.containsKey(key)
    fun get(key: Any?): Links? = entries[key]
    /**
     * Each put or remove copies every entry into a new map, unlike the library's persistent hash
     * map, which shares structure between versions.
     */
    fun put(key: Any?, value: Links): LinkMap = LinkMap(LinkedHashMap(entries).apply { put(key, value) })
    fun remove(key: Any?): LinkMap = LinkMap(LinkedHashMap(entries).apply { remove(key) })
    val size: Int get() = entries.size
}

class OrderedSet(@JvmField val first: Any?, @JvmField val last: Any?, @JvmField val map: LinkMap) {
    fun isEmpty(): Boolean = map.size == 0

    fun remove(element: Any?): OrderedSet {
        val links = map.get(element) ?: return this
        var updated = map.remove(element)
        val end = chain.EndOfChain.instance
        if (links.previous !== end) {
            val p = updated.get(links.previous)!!
            updated = updated.put(links.previous, Links(p.previous, links.next))
        }
        if (links.next !== end) {
            val n = updated.get(links.next)!!
            updated = updated.put(links.next, Links(links.previous, n.next))
        }
        val newFirst = if (links.previous !== end) first else links.next
        val newLast = if (links.next !== end) last else links.previous
        return if (updated.size == 0) EMPTY else OrderedSet(newFirst, newLast, updated)
    }

    companion object {
        @JvmField
        val EMPTY = OrderedSet(chain.EndOfChain.instance, chain.EndOfChain.instance, LinkMap())
    }
}
