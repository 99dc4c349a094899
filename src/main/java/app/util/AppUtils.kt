/*
 * Two stateless helpers, static for Java callers: singletonList returns an immutable one-element
 * list, so adding or removing an element throws UnsupportedOperationException, and
 * onFrequentSelection writes one info line naming the context's package.
 */
package app.util

/**
 * Small helpers shared by the app's merged handlers.
 */
object AppUtils {
    /** A read-only list holding just [value]. */
    @JvmStatic
    fun <T> singletonList(value: T): List<T> = java.util.Collections.singletonList(value)

    /**
     * Called when a video is picked from the download-options sheet and the count has reached 4.
     * Its callers show no more of what follows (perhaps an in-app review request, whose Play
     * service is not in this build), so the selection is only logged.
     */
    @JvmStatic
    fun onFrequentSelection(context: android.content.Context) {
        timber.log.Timber.i("Frequent selection in %s", context.packageName)
    }
}
