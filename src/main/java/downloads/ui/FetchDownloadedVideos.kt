/*
 * Loads the downloaded videos from the repository's media store, maps each one to a VideoEntry
 * with a formatted size, and emits a loading state followed by a success list. For non-premium
 * users that list also mixes in featured items. Any exception is turned into a single error state
 * with a localized message.
 */
package downloads.ui

import dordeza.dwitch.app.R
import dordeza.dwitch.app.model.ScreenState
import dordeza.dwitch.app.model.getFormattedSizeWithoutSymbol
import app.download.DownloadRepository
import com.google.android.gms.internal.measurement.i4_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.util.UUID

class FetchDownloadedVideos(
    private val repository: DownloadRepository,
    private val isPremium: Boolean
){
    suspend operator fun invoke(collector: FlowCollector<ScreenState>){
        val context = repository.context
        try {
            collector.emit(ScreenState.loading())
            // Only the query runs on the IO dispatcher; the mapping and the mixing after it run in
            // the caller's context.
            val downloads = withContext(Dispatchers.IO) { repository.mediaStore.queryVideos() }
                .map {
                    VideoEntry(
                        id = it.id,
                        uri = it.uri,
                        title = it.name,
                        sizeFormatted = getFormattedSizeWithoutSymbol(size = it.sizeInMB, context = context),
                        dateCreated = i4_2.L(it.dateAdded.time)
                    )
                }
            val featuredItems = repository.featuredItems()
            val items = ArrayList<DownloadsItem>()
            // With seven videos and a non-premium user, featured items go before indices 3 and 6,
            // which gives nine items: V0 V1 V2 F V3 V4 V5 F V6.
            downloads.forEachIndexed { index, videoEntry ->
                // For non-premium users, a random featured item goes before every third video,
                // when there is one to pick
                if (!isPremium && index % 3 == 0 && index > 0 && featuredItems.isNotEmpty()) {
                    // A fresh UUID keeps grid keys unique when the same featured item is picked
                    // twice.
                    items.add(DownloadsItem.Ad(featuredItems.random().copy(id = UUID.randomUUID().toString())))
                }
                items.add(DownloadsItem.Video(videoEntry))
            }
            collector.emit(ScreenState.success(items.toList()))
        } catch (e: Exception) {
            // Handle error fetching downloaded files
            collector.emit(ScreenState.error(context.getString(R.string.downloads_error_fetching_downloaded_files)))
        }
    }

}
