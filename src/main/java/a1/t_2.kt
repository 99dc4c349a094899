package a1

import app.video.VideoPlayerState

/** The player's share button (kind 23): hands the playing video's uri and a video MIME type to onShare. */
class t_2(private val kind: Int, private val onShare: Function2<Any?, Any?, Any?>, private val state: VideoPlayerState) : Function0<Any?> {
    override fun invoke(): Any? {
        onShare(state.videoUrl, "video/*")
        return Unit
    }
}
