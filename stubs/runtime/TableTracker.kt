// Stands in for Room's InvalidationTracker internals: observed-table counts and the invalidation flow.
package runtime

import androidx.room.RoomDatabase
import tasks.ObserverAction

class ObservedTables {
    private val counts = HashMap<Int, Int>()

    /** Counts an observer of each table; true when a table went from unobserved to observed. */
    @Synchronized
    fun startObserving(ids: IntArray): Boolean {
        var changed = false
        for (id in ids) {
            val count = counts[id] ?: 0
            counts[id] = count + 1
            if (count == 0) changed = true
        }
        return changed
    }

    @Synchronized
    fun stopObserving(ids: IntArray): Boolean {
        var changed = false
        for (id in ids) {
            val count = (counts[id] ?: 0) - 1
            if (count <= 0) {
                counts.remove(id)
                changed = true
            } else {
                counts[id] = count
            }
        }
        return changed
    }
}

class Invalidation {
    suspend fun observe(action: ObserverAction): Any? = action.run()
}

class TableTracker(@JvmField val database: RoomDatabase) {
    @JvmField val observedTables = ObservedTables()
    @JvmField val invalidation = Invalidation()
}
