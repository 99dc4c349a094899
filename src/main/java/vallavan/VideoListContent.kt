/*
 * Registers videos.size entries with the given scope, using ListItemAccessor(2, videos) as
 * contentType and a VideoListItemContent capturing the same videos, flags and callback. An empty
 * list registers a count of 0.
 */
package vallavan

import dordeza.dwitch.app.ui.home.model.TwitchVideoData
import downloads.ui.ListItemAccessor

class VideoListContent(
    val videos: List<TwitchVideoData.TwitchVideo>,
    val startValid: Boolean,
    val endValid: Boolean,
    val onVideoSelected: (TwitchVideoData.TwitchVideo) -> Unit
) : (i1.g_2) -> Unit {
    override fun invoke(scope: i1.g_2) {
        val videos = videos
        val count = videos.size
        val contentType = ListItemAccessor(2, videos)
        val itemContent = VideoListItemContent(
            videos,
            startValid,
            endValid,
            onVideoSelected
        )
        val composableItem = p2.c_2(802480018, itemContent, true)

        scope.c.a(count, i1.f_2(null, contentType, composableItem))
    }
}
