// Stands in for small kotlinx.coroutines flow lambdas: a flow with a start action, a subscriber check
// and Compose foundation's classify step.
package flows

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow.onStart: runs [action] before collecting [upstream]. */
class StartedFlow<T>(val upstream: Flow<T>, val action: suspend (Any?) -> Unit) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Hands action the collector itself, where onStart first wraps it in a SafeCollector.
        action(collector)
        upstream.collect(collector)
    }
}

/** Predicate of SharingStarted.Lazily: true once there is a subscriber. */
class SubscriptionCheck(val kind: Int, continuation: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(count: Any?): Boolean = (count as Number).toInt() > 0
}

/** Runs the classify step with the classifier (null when none could be made in time). */
class ClassifyAction(val classifier: TextClassifier?, val action: Any?, continuation: Any?) :
    suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        (action as suspend (TextClassifier?) -> Any?)(classifier)
}
