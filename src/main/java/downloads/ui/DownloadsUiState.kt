/*
 * Holds one immutable snapshot of the screen plus a shared, observable selection list, and every
 * list below is recomputed from those on each read.
 */
package downloads.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import dordeza.dwitch.app.model.ScreenState

/**
 * State of the downloads screen. screenState holds the loaded List<DownloadsItem>; selectedItems is
 * changed in place by the view model, and the getters below read it during composition.
 */
data class DownloadsUiState(
    val isPremium: Boolean,
    val screenState: ScreenState,
    val selectionMode: Boolean,
    val selectedItems: SnapshotStateList<VideoEntry>,
    val deleteState: DownloadsStates?,
) {
    /** The loaded list, ads included; empty while loading or after an error. */
    val items: List<DownloadsItem>
        get() = ((screenState as? ScreenState.Success)?.data as? List<*>)?.filterIsInstance<DownloadsItem>().orEmpty()

    /**
     * Drops ads and keeps the order: items [Video(a), Ad(x), Video(b)] give [a, b].
     */
    val videos: List<VideoEntry>
        get() = items.filterIsInstance<DownloadsItem.Video>().map { it.video }

    val isLoading: Boolean
        get() = screenState is ScreenState.Loading

    /**
     * Ids come in selection order, one for each selected entry.
     */
    val selectedVideoIds: List<String>
        get() = selectedItems.map { it.id }
}
