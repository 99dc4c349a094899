// Stands in for WorkManager's awaitConstraintsNotMet: suspends until the tracker reports a stop reason.
package checks

import constraints.ConstraintTracker
import work.WorkDetails

object ConstraintWaiter {
    @JvmStatic
    suspend fun awaitStopReason(tracker: ConstraintTracker, details: WorkDetails): Int = tracker.stopReason.await()
}
