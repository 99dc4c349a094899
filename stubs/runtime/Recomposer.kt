// Stand-ins for Compose's Recomposer internals as runRecomposeAndApplyChanges reads them (state lock, runner job, known compositions, the running-recomposers set).
package runtime

import java.util.concurrent.atomic.AtomicReference

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

interface RecomposerTask

class Recomposer {
    @JvmField
    val stateLock = Any()

    @JvmField
    var closeCause: Throwable? = null

    @JvmField
    val state = MutableValue(RecomposerState.Inactive)

    @JvmField
    var runnerJob: kotlinx.coroutines.Job? = null

    @JvmField
    val info = Any()

    private val compositions = ArrayList<Composition>()

    fun knownCompositions(): List<Composition> = ArrayList(compositions)

    /** Recomputes state from the runner job. */
    fun updateState() {
        if (state.getValue() == RecomposerState.ShutDown || state.getValue() == RecomposerState.ShuttingDown) return
        // Only Inactive or Idle result here, from runnerJob alone; Compose's Recomposer also
        // yields InactivePendingWork and PendingWork when work is waiting.
        state.setValue(if (runnerJob == null) RecomposerState.Inactive else RecomposerState.Idle)
    }

    /** An atomic cell read with getValue(). */
    class AtomicCell(initial: Any?) {
        private val ref = AtomicReference(initial)
        fun getValue(): Any? = ref.get()
        fun compareAndSet(expected: Any?, value: Any?): Boolean = ref.compareAndSet(expected, value)
    }

    companion object {
        @JvmField
        val runningRecomposers = AtomicCell(orderedset.OrderedSet.EMPTY)
    }
}

object RecomposerInfo {
    /** Removes the info from the running set. */
    @JvmStatic
    fun removeRunning(info: Any) {
        while (true) {
            val current = Recomposer.runningRecomposers.getValue() as orderedset.OrderedSet
            val updated = current.remove(info)
            if (updated === current || Recomposer.runningRecomposers.compareAndSet(current, updated)) return
        }
    }
}
