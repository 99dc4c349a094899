// Stand-in for the Dwitch video-data API (an outside server): a small local HTTP server that answers
// the API from short videos that it makes with Debian's ffmpeg and serves itself.
package server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.RandomAccessFile
import java.net.InetSocketAddress
import java.util.Locale

/**
 * Imitates the video-data API on localhost. start must run first: it makes two test videos, each
 * in two qualities plus a thumbnail, with ffmpeg, then binds a free port and registers two
 * handlers. The API handler finds the folder named by the id query parameter, probes each mp4 with
 * ffprobe and answers JSON whose URLs point back at the media handler. The media handler streams
 * those files, with one byte range per request. baseUrl throws until start has set server.
 */
class DwitchApiServer(private val mediaDir: File) {
    private var server: HttpServer? = null

    val baseUrl: String get() = "http://localhost:${server!!.address.port}/"

    fun start(): DwitchApiServer {
        makeMedia()
        // Port 0 lets the system pick a free port; baseUrl reads the chosen one back.
        val http = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        // use closes each exchange after its handler returns, even when the handler throws.
        http.createContext("/$API_PATH") { exchange -> exchange.use { answerVideo(it) } }
        http.createContext("/media/") { exchange -> exchange.use { serveFile(it) } }
        http.start()
        server = http
        return this
    }

    fun stop() {
        // Stopping with delay 0 does not wait for open exchanges; before start there is no server
        // and nothing happens.
        server?.stop(0)
    }

    /** Each folder of mediaDir is one video (its name is the id); each .mp4 in it one quality. */
    private fun makeMedia() {
        for ((id, seconds) in listOf("1234567890" to 12, "SampleClip" to 4)) {
            val dir = File(mediaDir, id).apply { mkdirs() }
            for ((quality, size) in listOf("720p" to "1280x720", "360p" to "640x360")) {
                val file = File(dir, "$quality.mp4")
                // Files left from an earlier run are kept, so ffmpeg runs only for missing
                // outputs.
                if (!file.exists()) {
                    ffmpeg("-f", "lavfi", "-i", "testsrc=size=$size:rate=30:duration=$seconds", "-f", "lavfi",
                        "-i", "sine=frequency=440:duration=$seconds", "-c:v", "libx264", "-pix_fmt", "yuv420p",
                        "-c:a", "aac", "-shortest", "-movflags", "+faststart", file.path)
                }
            }
            val thumbnail = File(dir, "thumbnail.png")
            // The thumbnail is the first frame of the 360p file, which the loop above has just
            // ensured exists.
            if (!thumbnail.exists()) ffmpeg("-i", File(dir, "360p.mp4").path, "-frames:v", "1", thumbnail.path)
        }
    }

    private fun answerVideo(exchange: HttpExchange) {
        val id = query(exchange)["id"].orEmpty()
        val dir = File(mediaDir, id)
        // listFiles gives null when the folder is missing, which becomes a 404. Sorting by size
        // puts the largest file first, and the duration is read from that file.
        val videos = dir.listFiles { f -> f.name.endsWith(".mp4") }?.sortedByDescending { it.length() }
        if (id.isEmpty() || videos.isNullOrEmpty()) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val playlist = videos.map { file ->
            val probe = probe(file)
            // Size is in MiB with one decimal: a 2,621,440-byte file gives "2.5 MB". A missing
            // bit_rate gives a null bandwidth.
            mapOf(
                "bandwidth" to probe["bit_rate"]?.toLongOrNull(),
                "quality" to file.nameWithoutExtension,
                "resolution" to "${probe["width"]}x${probe["height"]}",
                "size" to String.format(Locale.US, "%.1f MB", file.length() / 1_048_576.0),
                "type" to "video/mp4",
                "url" to "${baseUrl}media/$id/${file.name}",
            )
        }
        val duration = probe(videos.first())["duration"]?.toDoubleOrNull()?.toInt()
        // The type follows the id's digits: "1234567890" gives vod, "SampleClip" gives clip.
        val body = mapOf(
            "durationSeconds" to duration,
            "id" to id,
            "playlist" to playlist,
            "thumbnail" to "${baseUrl}media/$id/thumbnail.png",
            "title" to "Test video $id",
            // Twitch VOD ids are numbers; clips have slugs.
            "type" to if (id.all { it.isDigit() }) "vod" else "clip",
            "user" to mapOf("avatar" to null, "displayName" to "Local", "id" to "0", "name" to "local"),
        )
        val bytes = Gson().toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** Serves a media file, with byte ranges, as ffmpeg asks for them when it seeks. */
    private fun serveFile(exchange: HttpExchange) {
        val file = File(mediaDir, exchange.requestURI.path.removePrefix("/media/"))
        // Paths whose canonical form does not start with mediaDir's, or that are not regular
        // files, get 404.
        if (!file.canonicalPath.startsWith(mediaDir.canonicalPath) || !file.isFile) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val length = file.length()
        // Only the first range of the header is read. On a 1000-byte file, "bytes=100-" gives
        // start 100 and end 999: 900 bytes, status 206, "bytes 100-999/1000". With no header the
        // whole file is sent with status 200.
        val range = Regex("bytes=(\\d+)-(\\d*)").find(exchange.requestHeaders.getFirst("Range").orEmpty())
        val start = range?.groupValues?.get(1)?.toLong() ?: 0L
        val end = range?.groupValues?.get(2)?.toLongOrNull() ?: (length - 1)
        exchange.responseHeaders.add("Accept-Ranges", "bytes")
        exchange.responseHeaders.add("Content-Type", if (file.extension == "png") "image/png" else "video/mp4")
        if (range != null) exchange.responseHeaders.add("Content-Range", "bytes $start-$end/$length")
        exchange.sendResponseHeaders(if (range != null) 206 else 200, end - start + 1)
        RandomAccessFile(file, "r").use { raf ->
            raf.seek(start)
            val buffer = ByteArray(64 * 1024)
            var left = end - start + 1
            while (left > 0) {
                // Each read is capped at the bytes still owed; an end past the file stops at end
                // of file.
                val n = raf.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
                if (n < 0) break
                exchange.responseBody.write(buffer, 0, n)
                left -= n
            }
        }
    }

    /**
     * Parts without '=' are dropped, values are URL-decoded, and for a repeated key the last one
     * wins. A URI with no query gives an empty map.
     */
    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun probe(file: File): Map<String, String> {
        val process = ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
            "stream=width,height,bit_rate:format=duration", "-of", "default=noprint_wrappers=1", file.path)
            .redirectErrorStream(true).start()
        // Output is read fully before waitFor, so a full pipe cannot block the process.
        val out = process.inputStream.bufferedReader().readText()
        process.waitFor()
        return out.lines().filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }
    }

    private fun ffmpeg(vararg args: String) {
        val process = ProcessBuilder(listOf("ffmpeg", "-y", "-loglevel", "error") + args).redirectErrorStream(true).start()
        process.inputStream.readBytes()
        // A nonzero exit throws IllegalStateException naming the arguments, which ends start.
        check(process.waitFor() == 0) { "ffmpeg failed: ${args.toList()}" }
    }

    companion object {
        /** The API's path: DwitchApi's getTwitchVideoData asks it with the query parameter id. */
        const val API_PATH = "v1/twitch/video"
    }
}
