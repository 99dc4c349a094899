package app.home.state

/**
 * Event carrying a video URL and a position.
 *
 * @property videoUrl The video URL.
 */
class VideoUrlEvent(val videoUrl: String, val position: Int) : HomeEvent()
