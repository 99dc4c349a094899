// Stand-ins for a flow of back-event progress and a text-input session coroutine (library internals).
package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

interface FlowSource {
    suspend fun collect(collector: FlowCollector<Any?>)
}

class SessionTask(@JvmField val holder: Any?, @JvmField val callback: Any?, @JvmField val continuation: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns Unit at once, so no session body runs.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
