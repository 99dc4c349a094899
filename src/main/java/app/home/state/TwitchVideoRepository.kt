package app.home.state

import dordeza.dwitch.app.api.DwitchApi
import dordeza.dwitch.app.ui.home.model.TwitchVideoData

import android.content.Context
import android.net.Uri

import dispatchers.DispatcherProvider

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Holds the dependencies used to fetch Twitch video data and formats video titles
 * and durations.
 */
class TwitchVideoRepository(
    internal val context: Context,
    internal val firebaseCrashlytics: FirebaseCrashlytics,
    internal val dwitchApi: DwitchApi,
    dispatcherProvider: DispatcherProvider,
) {
    /** Removes punctuation and symbol characters from the title. */
    internal fun sanitizeTitle(title: String): String =
        Regex("[\\p{P}\\p{S}]+").replace(title, "")

    /**
     * Hours are total hours and do not wrap at a day: 3725 seconds gives "01:02:05", and 90000
     * seconds gives "25:00:00".
     */
    fun formatDuration(duration: Duration): String =
        duration.toComponents { hours, minutes, seconds, _ ->
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }

    /**
     * Fetches the data of the video that [url] links to. The video id is the last segment of the
     * link's path, as in twitch.tv/videos/<id> and clips.twitch.tv/<id>.
     */
    suspend fun fetchTwitchVideoData(url: String): TwitchVideoData {
        // Uri never throws, so a link without a scheme still yields its id; an empty id is left to
        // the API to refuse.
        val videoId = Uri.parse(url).lastPathSegment.orEmpty()
        return TwitchVideoFetcher(this, videoId).fetch()
    }

    /** Parses a time written as HHMMSS. */
    fun parseDuration(time: String): Duration {
        // Needs at least six digit characters; shorter input throws an index exception and
        // non-digits throw NumberFormatException. For example, "012345" gives 3600 + 1380 + 45 =
        // 5025 seconds.
        val hours = time.substring(0, 2).toInt()
        val minutes = time.substring(2, 4).toInt()
        val seconds = time.substring(4, 6).toInt()
        return (minutes * 60 + hours * 3600 + seconds).seconds
    }
}
