/*
 * Two ffmpeg log callbacks that write each message at debug level, under the separate tags
 * FFmpeg-vod and FFmpeg-clip.
 */
package app.download

import com.arthenica.ffmpegkit.LogCallback
import timber.log.Timber

/** ffmpeg's log lines of a download, written to the debug log. */
object LogListeners {
    val vod = LogCallback { log -> Timber.tag("FFmpeg-vod").d(log.message) }

    val clip = LogCallback { log -> Timber.tag("FFmpeg-clip").d(log.message) }
}
