// Stands in for WorkManager's WorkConstraintsTracker: reports the stop reason once a constraint is unmet.
package constraints

import kotlinx.coroutines.CompletableDeferred

class ConstraintTracker {
    @JvmField val stopReason = CompletableDeferred<Int>()
}
