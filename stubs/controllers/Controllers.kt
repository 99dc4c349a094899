// Stands in for WorkManager's ConstraintTracker-backed controller and its listener.
package controllers

abstract class Tracker {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners: Any = LinkedHashSet<Any?>()

    @JvmField
    var currentState: Any? = null

    abstract fun readSystemState(): Any?

    abstract fun startTracking()
}

class TrackerConstraintController(@JvmField val tracker: Tracker)

class TrackerListener(@JvmField val controller: TrackerConstraintController, @JvmField val producer: producers.ProducerChannel?) {
    /**
     * Sends the raw state on; WorkManager sends constraints met or not met.
     */
    fun onConstraintChanged(state: Any?) {
        (producer as? producers.ChannelTask)?.trySend(state)
    }
}
