/*
 * Names the download worker to cancel, its title, and whether the cancel bottom sheet shows.
 */
package dordeza.dwitch.app.ui.home.model

import java.util.UUID

data class CancelOngoingDownloadState(
    val workerIdOfVideoDownloadToBeCancelled: UUID? = null,
    val titleOfVideoDownloadToBeCancelled: String = "",
    val showCancelOngoingDownloadBottomSheet: Boolean = false
)
