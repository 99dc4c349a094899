// Stands in for Room's InvalidationTracker observer map (ObserverWrapper entries under a lock).
package app.registry

import java.util.concurrent.locks.ReentrantLock

fun interface TableObserver {
    fun onChanged(tables: Set<Any?>)
}

/** An observer with the ids and names of the tables it watches; singleSet is the set of its only table. */
class RegistryEntry(
    @JvmField val ids: IntArray,
    @JvmField val names: Array<String>,
    @JvmField val observer: TableObserver,
) {
    @JvmField val singleSet: Set<Any?> = if (names.size == 1) setOf(names[0]) else emptySet()
}

class SelectionRegistry {
    @JvmField val lock = ReentrantLock()
    @JvmField val entries = LinkedHashMap<Any?, RegistryEntry>()
}
