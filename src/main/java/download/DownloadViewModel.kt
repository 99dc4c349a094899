/*
 * Declares only the shapes that a download screen talks through: event classes carrying plain
 * values, a repository exposing the download count as a Flow, and a view model that takes events
 * one at a time through onEvent.
 */
package download

import kotlinx.coroutines.flow.Flow

/** Events a download-starting screen sends to its view model. */
interface DownloadEvent

/** Starts the download of [url]; [count] is the number of downloads made so far. */
class DownloadRequested(val url: String, val count: Int) : DownloadEvent

/** Logs an analytics event with this name. */
class AnalyticsEvent(val eventName: String) : DownloadEvent

/** Where the view model reads the number of downloads made so far. */
interface DownloadRepository {
    val downloadCount: Flow<Int>
}

/**
 * A view model that starts downloads: the share sheet's download (androidx.lifecycle.p0_2 kind 4)
 * reads its download count and sends it DownloadRequested, then the matching analytics event.
 */
interface DownloadViewModel {
    val repository: DownloadRepository

    fun onEvent(event: DownloadEvent)
}
