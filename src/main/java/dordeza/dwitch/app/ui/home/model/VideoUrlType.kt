package dordeza.dwitch.app.ui.home.model

/**
 * The site a pasted video link belongs to (HomeViewModel sets it from the link's host); NONE when
 * no supported host matches.
 */
enum class VideoUrlType {
    TWITCH,
    INSTAGRAM,
    FACEBOOK,
    TWITTER,
    THREADS,
    REDDIT,
    NONE
}

fun VideoUrlType.isDownloadSupported(): Boolean {
    return when (this) {
        // NONE counts as downloadable alongside TWITCH; every other type returns false.
        VideoUrlType.TWITCH, VideoUrlType.NONE -> true
        else -> false
    }
}

fun VideoUrlType.isSpecializedAppAvailable(): Boolean {
    return when (this) {
        VideoUrlType.INSTAGRAM, VideoUrlType.FACEBOOK, VideoUrlType.THREADS, VideoUrlType.REDDIT, VideoUrlType.TWITTER -> true
        else -> false
    }
}
