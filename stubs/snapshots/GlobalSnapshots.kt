// Stands in for Compose's global snapshot bookkeeping as the recomposer registers with it (advance, lock, write observers).
package snapshots

import androidx.compose.runtime.snapshots.Snapshot

object GlobalSnapshots {
    @JvmField
    val lock = Any()

    @JvmField
    var writeObservers: List<Any> = emptyList()

    @JvmField
    val defaultAction: () -> Unit = {}

    /** Sends pending global changes to observers, then runs the action. */
    @JvmStatic
    fun advance(action: () -> Unit) {
        Snapshot.sendApplyNotifications()
        action()
    }
}
