// Stand-ins for RecomposeScopeImpl's tracked-instance state and the composition events it reads (library internals).
package app.sync

import app.collection.ItemSet

open class SyncEvent

class SyncEventItem(@JvmField val observations: MutableCollection<Any?>, @JvmField val pending: MutableCollection<Any?>) : SyncEvent()

interface SyncItem

class SyncState(@JvmField val version: Int, @JvmField val trackedItems: ItemSet?) {
    @JvmField
    var derived: MutableMap<Any?, Any?>? = null
}
