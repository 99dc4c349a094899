/*
 * Makes the API call for one video id and builds a TwitchVideoData from the response, taking the
 * API client, title cleanup, context strings and crash reporting from the repository. The
 * response's playlist, type, title, duration and thumbnail fill the data part. Each failure type
 * instead picks its own localized message.
 */
package app.home.state

import dordeza.dwitch.app.R
import dordeza.dwitch.app.ui.home.model.TwitchVideoData
import dordeza.dwitch.app.ui.home.model.TwitchVideoType

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.seconds

import timber.log.Timber

/**
 * Responsible for making a single Twitch video API request and mapping the
 * response into a [TwitchVideoData] model.
 */
class TwitchVideoFetcher(
    private val repository: TwitchVideoRepository,
    private val videoId: String,
) {
    /**
     * Failures never escape this method, except the caller's cancellation: each caught exception
     * is logged, reported, and returned as a TwitchVideoData that holds only an errorMessage.
     */
    suspend fun fetch(): TwitchVideoData {
        return try {
            val api = repository.dwitchApi.getTwitchVideoData(
                "YOUR_DWITCH_API_KEY",
                videoId,
            )
            // One TwitchVideo per playlist entry, in the same order; url becomes downloadUrl and
            // bandwidth becomes bitratePerSecond.
            val videos = api.playlist.map {
                TwitchVideoData.TwitchVideo(
                    quality = it.quality,
                    downloadUrl = it.url,
                    size = it.size,
                    bitratePerSecond = it.bandwidth,
                )
            }
            // Only the exact string vod gives VOD; any other type, including a different case such
            // as VOD, is treated as a clip.
            val twitchVideoType =
                if (api.type == "vod") TwitchVideoType.VOD else TwitchVideoType.CLIP
            val videoTitle = repository.sanitizeTitle(api.title)
            // A missing durationSeconds leaves duration null; 90 becomes a Duration of 1m 30s.
            TwitchVideoData(
                data = TwitchVideoData.Data(
                    videoType = twitchVideoType,
                    title = videoTitle,
                    duration = api.durationSeconds?.seconds,
                    thumbnailUrl = api.thumbnail,
                    videos = videos,
                ),
            )
        } catch (e: SocketTimeoutException) {
            val errorMessage =
                repository.context.getString(R.string.home_error_timeout_exception)
            Timber.e(e, e.message)
            repository.firebaseCrashlytics.recordException(e)
            TwitchVideoData(errorMessage = errorMessage)
        } catch (e: UnknownHostException) {
            val errorMessage =
                repository.context.getString(R.string.home_error_unknown_host_exception)
            Timber.e(e, e.message)
            repository.firebaseCrashlytics.recordException(e)
            TwitchVideoData(errorMessage = errorMessage)
        } catch (e: NullPointerException) {
            // Any NullPointerException raised inside the try is shown with the invalid Twitch link
            // message.
            val errorMessage =
                repository.context.getString(R.string.home_error_invalid_twitch_url)
            Timber.e(e, e.message)
            repository.firebaseCrashlytics.recordException(e)
            TwitchVideoData(errorMessage = errorMessage)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation reaches the caller; this catch must stay
            // above catch Exception, which would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            val errorMessage =
                repository.context.getString(R.string.home_error_download_failed)
            Timber.e(e, e.message)
            repository.firebaseCrashlytics.recordException(e)
            TwitchVideoData(errorMessage = errorMessage)
        }
    }
}
