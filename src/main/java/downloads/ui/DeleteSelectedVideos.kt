/*
 * Deletes each given video from the media store through the repository context's content resolver,
 * matching the row by its id, and reports delete states to the collector it is handed.
 */
package downloads.ui

import android.provider.MediaStore
import app.download.DownloadRepository
import kotlinx.coroutines.flow.FlowCollector

class DeleteSelectedVideos(
    private val videos: List<VideoEntry>,
    private val initialRepository: DownloadRepository
) {
    suspend operator fun invoke(collector: FlowCollector<DownloadsStates>) {
        val context = initialRepository.context

        videos.forEach { video ->
            collector.emit(DownloadsStates.DeleteStarted)

            // Delete the file from MediaStore
            context.contentResolver.delete(video.uri, "${MediaStore.Video.Media._ID} = ?", arrayOf(video.id.toString()))

        }
        // Emitted once after the loop, even for an empty list; if a delete throws, this line is
        // never reached.
        collector.emit(DownloadsStates.DeleteFinished)
    }
}
