// Stands in for FFmpegKit's callback interfaces (com.arthenica:ffmpeg-kit, not served).
package com.arthenica.ffmpegkit

/** Called with each statistics update of a running session. */
fun interface StatisticsCallback {
    fun apply(statistics: Statistics)
}

/** Called with each line that ffmpeg logs. */
fun interface LogCallback {
    fun apply(log: Log)
}

/** Called once when a session has ended, with its return code set. */
fun interface FFmpegSessionCompleteCallback {
    fun apply(session: FFmpegSession)
}
