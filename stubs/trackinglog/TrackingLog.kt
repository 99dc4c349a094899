// Stands in for WorkManager's ConstraintTracker logging tag.
package trackinglog

object TrackingLog {
    const val TAG = "WM-ConstraintTracker"
}
