// Stands in for FFmpegKit (com.arthenica:ffmpeg-kit, not served) under an invented name; hands on to the FFmpegKit stand-in.
package common

typealias CommandRunner = com.arthenica.ffmpegkit.FFmpegKit
