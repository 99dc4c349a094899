package vallavan

import androidx.compose.runtime.Composer
import dordeza.dwitch.app.ui.home.model.TwitchVideoData

/** One item of the sheet's video list: the card of the video at that index, as wide as the list. */
class VideoListItemContent(
    val videos: List<TwitchVideoData.TwitchVideo>,
    val startValid: Boolean,
    val endValid: Boolean,
    val onVideoSelected: (TwitchVideoData.TwitchVideo) -> Unit,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemModifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.a)
        VideoItem(itemModifier, videos[index as Int], startValid, endValid, onVideoSelected, composer as Composer, 0)
        return Unit
    }
}
