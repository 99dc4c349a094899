// Stands in for small coroutine bodies of Compose and Room: a mutex-held child scope, Room's table sync
// and invalidation observer, and Compose's MutatePriority (served).
package tasks

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import runtime.TableTracker
import state.SharedState

/** Runs the shared state's block in the child scope. */
class ScopeTask(val state: Any?, continuation: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (state as SharedState).block(scope)
}

/** Room's syncTriggers step, run in the transaction context. */
class SyncAction(val tracker: TableTracker, continuation: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns at once without touching the tracker, whereas Room's step syncs the triggers of the
     * observed tables.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}

/** Room's invalidation observer: hands each set of changed tables to the collector. */
class ObserverAction(
    val current: Ref.ObjectRef<Any?>,
    val collector: Any?,
    val action: Any?,
    val ids: IntArray,
    val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? = (action as? suspend (Any?) -> Any?)?.invoke(collector)
}
