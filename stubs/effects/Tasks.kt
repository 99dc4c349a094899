// Stand-ins for coroutine bodies the recomposer and text fields start (library internals; kind picks the body).
package effects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every kind returns Unit at once, and emit drops each value.
 */
class ScopedTask(@JvmField val task: Any?, @JvmField val source: Any?, @JvmField val continuation: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}

class CollectorTask(
    @JvmField val state: Any?,
    @JvmField val session: Any?,
    @JvmField val coordinates: Any?,
    @JvmField val options: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
