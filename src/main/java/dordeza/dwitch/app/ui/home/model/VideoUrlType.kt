package dordeza.dwitch.app.ui.home.model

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
