/*
 * Declares the screen's event types as subclasses of one open base. Classes are used for events
 * that carry a video, an item or an id, and singleton objects for those that carry nothing, so a
 * handler can tell them apart by type alone.
 */
package downloads.ui

/** Events that the downloads screen sends to DownloadsViewModel.onEvent. */
abstract class StateEvent

/** Logs the analytics event named [id]. */
class PlayVideoEvent(val id: String) : StateEvent()

/** Adds [item] to the selection, or removes it when it is already selected. */
class StartDurationEvent(val item: VideoEntry) : StateEvent()

/** Marks that deleting the selection has started. */
object SelectAllEvent : StateEvent()

/** Deletes the selected videos. */
object RetryEvent : StateEvent()

/** Leaves selection mode and loads the list again. */
class FetchDataEvent(val item: DownloadsItem.Video) : StateEvent()

/** Sent once a delete has finished: leaves selection mode and loads the list again. */
object ScreenRefreshed : StateEvent()

object SelectionOn : StateEvent()

object SelectionOff : StateEvent()
