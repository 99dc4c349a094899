// Stands in for the handle that unregisters a global write observer.
package handles

class ObserverHandle(@JvmField val kind: Int, @JvmField val observer: Any) {
    fun dispose() {
        synchronized(snapshots.GlobalSnapshots.lock) {
            snapshots.GlobalSnapshots.writeObservers = snapshots.GlobalSnapshots.writeObservers - observer
        }
    }
}
