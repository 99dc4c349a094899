// Stands in for the recompose-scope bookkeeping helpers (release an observed value's scope, discard it from pending).
package app.runtime

object ScopeObservations {
    @JvmStatic
    fun release(observations: MutableCollection<Any?>, value: Any?, owner: Any?) {
        observations.remove(value)
    }

    @JvmStatic
    fun discard(pending: MutableCollection<Any?>, value: Any?) {
        pending.remove(value)
    }
}
