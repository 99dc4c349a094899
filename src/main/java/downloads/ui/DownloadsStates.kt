/*
 * Two data-free markers, stored in DownloadsUiState.deleteState, which may also be null.
 */
package downloads.ui

/** Progress of deleting the selected videos. */
sealed class DownloadsStates {
    object DeleteStarted : DownloadsStates()

    object DeleteFinished : DownloadsStates()
}
