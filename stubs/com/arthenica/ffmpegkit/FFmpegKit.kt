// Stands in for FFmpegKit and FFmpegKitConfig (com.arthenica:ffmpeg-kit, not served): runs Debian's `ffmpeg` binary with the same arguments.
package com.arthenica.ffmpegkit

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Each session runs `ffmpeg -nostdin -progress pipe:1 <arguments>` in its own process. The
 * key=value blocks that -progress writes to stdout become [Statistics] updates; stderr lines go to
 * the log callback. When the process ends the session gets its exit code (255 once cancelled) and
 * the completion callback runs.
 */
object FFmpegKit {
    /** The ffmpeg binary; the system property ffmpeg.path can point elsewhere. */
    private val binary: String get() = System.getProperty("ffmpeg.path", "ffmpeg")

    private val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "ffmpegkit").apply { isDaemon = true }
    }

    internal val sessions = ConcurrentHashMap<Long, FFmpegSession>()

    @JvmStatic
    fun executeAsync(
        command: String,
        completeCallback: FFmpegSessionCompleteCallback?,
        logCallback: LogCallback?,
        statisticsCallback: StatisticsCallback?,
    ): FFmpegSession {
        val session = FFmpegSession(FFmpegKitConfig.parseArguments(command), completeCallback, logCallback, statisticsCallback)
        sessions[session.sessionId] = session
        executor.execute { run(session) }
        return session
    }

    private fun run(session: FFmpegSession) {
        val exitCode = try {
            // The -nostdin and -progress pipe:1 flags exist only here, because a separate process
            // must report statistics through stdout; FFmpegKit runs ffmpeg inside the app.
            val process = ProcessBuilder(listOf(binary, "-nostdin", "-progress", "pipe:1") + session.arguments).start()
            session.process = process
            // A cancel that came before the process existed stops it at once.
            if (session.cancelled) process.destroy()
            val stderr = Thread({ readLog(session, process) }, "ffmpegkit-log").apply { isDaemon = true; start() }
            readProgress(session, process)
            val code = process.waitFor()
            stderr.join()
            code
        } catch (e: Exception) {
            // A process that cannot start ends with code 1; unlike FFmpegKit's sessions, this one
            // keeps no failed state or stack trace.
            1
        }
        session.returnCode = ReturnCode(if (session.cancelled) CANCELLED else exitCode)
        // FFmpegKit keeps finished sessions in a history; here a finished session leaves the map,
        // so a later cancel of its id does nothing.
        sessions.remove(session.sessionId)
        session.completeCallback?.apply(session)
    }

    private fun readLog(session: FFmpegSession, process: Process) {
        try {
            BufferedReader(InputStreamReader(process.errorStream)).useLines { lines ->
                lines.forEach { line ->
                    session.logCallback?.apply(Log(line))
                }
            }
        } catch (e: IOException) {
            // The stream closes when a cancelled process is destroyed.
        }
    }

    /** Parses the -progress blocks: each block ends with a progress=continue or progress=end line. */
    private fun readProgress(session: FFmpegSession, process: Process) {
        val values = HashMap<String, String>()
        try {
            BufferedReader(InputStreamReader(process.inputStream)).useLines { lines ->
                lines.forEach { line ->
                    val separator = line.indexOf('=')
                    if (separator <= 0) return@forEach
                    val key = line.substring(0, separator).trim()
                    val value = line.substring(separator + 1).trim()
                    values[key] = value
                    if (key == "progress") {
                        session.statisticsCallback?.apply(statistics(values))
                        values.clear()
                    }
                }
            }
        } catch (e: IOException) {
            // The stream closes when a cancelled process is destroyed.
        }
    }

    private fun statistics(values: Map<String, String>): Statistics {
        // out_time_us (and the older, misnamed out_time_ms) are microseconds.
        val outTimeMicros = (values["out_time_us"] ?: values["out_time_ms"])?.toLongOrNull() ?: 0L
        // Only size and time are filled; FFmpegKit's Statistics also reports frame number, fps,
        // quality, bitrate and speed.
        return Statistics(
            size = values["total_size"]?.toLongOrNull() ?: 0L,
            time = outTimeMicros.coerceAtLeast(0L) / 1000.0,
        )
    }

    /** The return code of a cancelled session. */
    private const val CANCELLED = 255
}

object FFmpegKitConfig {
    /** Stops the session's ffmpeg process (0: every running session); the session then ends with return code 255. */
    @JvmStatic
    fun nativeFFmpegCancel(sessionId: Long) {
        val targets = if (sessionId == 0L) FFmpegKit.sessions.values.toList() else listOfNotNull(FFmpegKit.sessions[sessionId])
        for (session in targets) {
            session.cancelled = true
            session.process?.destroy()
        }
    }

    /**
     * Splits a command line into arguments the way FFmpegKit does: on spaces, except inside single
     * or double quotes, which are removed.
     */
    @JvmStatic
    fun parseArguments(command: String): List<String> {
        val arguments = ArrayList<String>()
        val current = StringBuilder()
        var quote: Char? = null
        var inArgument = false
        for (c in command) {
            when {
                quote != null && c == quote -> quote = null
                quote == null && (c == '"' || c == '\'') -> { quote = c; inArgument = true }
                quote == null && c == ' ' -> {
                    if (inArgument) arguments.add(current.toString())
                    current.setLength(0)
                    inArgument = false
                }
                else -> { current.append(c); inArgument = true }
            }
        }
        if (inArgument) arguments.add(current.toString())
        return arguments
    }
}
