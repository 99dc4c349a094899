/*
 * Groups the grid and selection events in a sealed hierarchy under StateEvent, so they go through
 * the same handler as the other StateEvent types, while a when over DownloadsEvent must name every
 * case. The objects carry no data, and the two classes carry the videos and the launcher that the
 * handler needs.
 */
package downloads.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

/**
 * Events of the downloads screen's grid and selection panel; DownloadsViewModel.onEvent hands each
 * on to the selection and delete steps it already has.
 */
sealed class DownloadsEvent : StateEvent() {
    /** A delete request that the system asked the user about was confirmed (RESULT_OK). */
    object DeleteConfirmed : DownloadsEvent()

    /** Deletes [videos]; [launcher] can start a system delete request. */
    class DeleteVideos(
        val videos: List<VideoEntry>,
        val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    ) : DownloadsEvent()

    /** Long press outside selection mode starts it with [video]; in selection mode a tap toggles it. */
    class ToggleSelection(val video: VideoEntry) : DownloadsEvent()

    object ExitSelectionMode : DownloadsEvent()

    object ClearSelection : DownloadsEvent()

    object SelectAll : DownloadsEvent()
}
