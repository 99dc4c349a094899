// Stands in for FFmpegKit's Statistics, Log and ReturnCode (com.arthenica:ffmpeg-kit, not served).
package com.arthenica.ffmpegkit

/**
 * One statistics update: [size] is the output size in bytes so far and [time] the output time
 * reached, in milliseconds; [bitrate] is in kbit/s.
 */
class Statistics(
    val sessionId: Long,
    val videoFrameNumber: Int,
    val videoFps: Float,
    val videoQuality: Float,
    val size: Long,
    val time: Double,
    val bitrate: Double,
    val speed: Double,
)

/** One line that ffmpeg logged. */
class Log(val sessionId: Long, val level: Int, val message: String)

/** The exit code of an ffmpeg run: 0 success, 255 cancelled, anything else a failure. */
class ReturnCode(val value: Int) {
    /** The value under its minified name. */
    val b: Int get() = value

    val isValueSuccess: Boolean get() = value == SUCCESS
    val isValueCancel: Boolean get() = value == CANCEL
    val isValueError: Boolean get() = value != SUCCESS && value != CANCEL

    override fun toString() = value.toString()

    companion object {
        const val SUCCESS = 0
        const val CANCEL = 255

        @JvmStatic
        fun isSuccess(returnCode: ReturnCode?) = returnCode != null && returnCode.isValueSuccess

        @JvmStatic
        fun isCancel(returnCode: ReturnCode?) = returnCode != null && returnCode.isValueCancel
    }
}
