// Stands in for Compose's AnchoredDragScope: the scope through which an anchored drag moves its offset.
package app.downloads.ui

fun interface EndDurationEvent {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float)
}
