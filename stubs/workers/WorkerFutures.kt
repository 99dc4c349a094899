// Stands in for WorkManager's worker-future helpers (awaiting a worker's future; running a constrained delegate).
package workers

import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import awaiting.FutureAwait
import com.google.common.util.concurrent.ListenableFuture
import constraints.ConstraintTracker
import work.WorkDetails

/**
 * runConstrained ignores tracker and details, while WorkManager's runWorker stops the delegate
 * when its constraints lapse.
 */
object WorkerFutures {
    /** Awaits a future of [worker]; the worker is only named for cancellation. */
    @JvmStatic
    suspend fun awaitFor(future: ListenableFuture<*>, worker: ListenableWorker): Any? = FutureAwait.await(future)

    /** ConstraintTrackingWorker's runWorker: starts the delegate's work and awaits its result. */
    @JvmStatic
    suspend fun runConstrained(
        worker: ConstraintTrackingWorker,
        delegate: ListenableWorker,
        tracker: ConstraintTracker,
        details: WorkDetails,
    ): Any? = awaitFor(delegate.startWork(), delegate)
}
