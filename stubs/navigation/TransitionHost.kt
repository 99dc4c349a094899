// Stand-ins for navigation-compose's predictive-back pieces: the navigator that prepares/completes a back transition and the progress collector.
package navigation

import kotlinx.coroutines.flow.FlowCollector
import runtime.MutableFloat
import runtime.MutableValue

interface TransitionHost {
    fun prepare(entry: backstack.Entry)
    fun complete(entry: backstack.Entry, success: Boolean)
}

/** Collects back-event progress into the transition progress state. */
class BackProgressCollector(
    @JvmField val entries: MutableValue,
    @JvmField val inPredictiveBack: MutableValue,
    @JvmField val progress: MutableFloat,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((entries.getValue() as List<*>).size > 1) {
            inPredictiveBack.setValue(true)
            progress.setFloat((value as? Number)?.toFloat() ?: progress.getFloat())
        }
    }
}
