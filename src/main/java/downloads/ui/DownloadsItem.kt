/*
 * Sealed, so a grid that renders items by type must handle both ads and videos.
 */
package downloads.ui

import model.NativeAd

/** One cell of the downloads grid: a downloaded video or a featured (house) ad. */
sealed class DownloadsItem {
    data class Ad(val ad: NativeAd) : DownloadsItem()

    data class Video(val video: VideoEntry) : DownloadsItem()
}
