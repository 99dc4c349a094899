// Stands in for FFmpegKit's Statistics, Log and ReturnCode (com.arthenica:ffmpeg-kit, not served).
package com.arthenica.ffmpegkit

/**
 * One statistics update: [size] is the output size in bytes so far and [time] the output time
 * reached, in milliseconds.
 */
class Statistics(val size: Long, val time: Double)

/** One line that ffmpeg logged. */
class Log(val message: String)

/** The exit code of an ffmpeg run ([b], its minified name): 0 success, 255 cancelled, anything else a failure. */
class ReturnCode(val b: Int)
