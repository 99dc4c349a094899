// Stands in for FFmpegKit's FFmpegSession (com.arthenica:ffmpeg-kit, not served): one run of Debian's ffmpeg binary.
package com.arthenica.ffmpegkit

import java.util.concurrent.atomic.AtomicLong

/**
 * One ffmpeg run started by [FFmpegKit.executeAsync]. [returnCode] is null until the process has
 * ended.
 */
class FFmpegSession internal constructor(
    val arguments: List<String>,
    val completeCallback: FFmpegSessionCompleteCallback?,
    val logCallback: LogCallback?,
    val statisticsCallback: StatisticsCallback?,
) {
    /**
     * Unlike FFmpegKit's sessions, this has no state, logs or timing.
     */
    val sessionId: Long = nextId.incrementAndGet()

    @Volatile
    var returnCode: ReturnCode? = null
        internal set

    @Volatile
    internal var process: Process? = null

    @Volatile
    internal var cancelled = false

    companion object {
        private val nextId = AtomicLong(0)
    }
}
