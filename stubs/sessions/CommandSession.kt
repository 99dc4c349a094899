// Stands in for FFmpegKit's FFmpegSession (not served) under an invented name; hands on to the FFmpegSession stand-in.
package sessions

typealias CommandSession = com.arthenica.ffmpegkit.FFmpegSession
