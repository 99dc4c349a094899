// Stands in for WorkManager's constraint logging tag, ConstraintsNotMet state and NetworkRequestConstraintController.
package constraints

object ConstraintsLog {
    const val TAG = "WM-Constraints"
}

class ConstraintsNotMet(@JvmField val reason: Int)

class NetworkRequestConstraintController
