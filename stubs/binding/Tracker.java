// Stand-in for Hilt's RetainedLifecycleImpl (the activity-retained lifecycle) under its minified name.
package binding;

public final class Tracker {
}
