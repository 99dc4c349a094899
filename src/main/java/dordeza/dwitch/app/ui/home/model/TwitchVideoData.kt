/*
 * Holds either Data for one video (type, title, optional duration, thumbnail, and per-quality
 * entries with download URL, optional size and bitrate) or an errorMessage; both default to null.
 */
package dordeza.dwitch.app.ui.home.model

import kotlin.time.Duration

data class TwitchVideoData(
    val data: Data? = null,
    val errorMessage: String? = null
) {
    data class Data(
        val videoType: TwitchVideoType,
        val title: String,
        val duration: Duration? = null,
        val thumbnailUrl: String,
        val videos: List<TwitchVideo>
    )

    data class TwitchVideo(
        val quality: String,
        val downloadUrl: String,
        val size: String?,
        val bitratePerSecond: Long? = null,
    )
}
