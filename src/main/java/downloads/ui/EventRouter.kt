/*
 * Adapts one untyped value into the message a callback expects, and the fixed caseId given at
 * construction picks the conversion. Most cases cast the value and either pass it on unchanged or
 * wrap it in an event type. The digit-filter cases may drop the value. One case uses the callback
 * as a cache loader and records its result in the shared ResultCache state.
 */
package downloads.ui

import app.home.state.EndDurationChangedEvent
import app.home.state.StartDurationChangedEvent
import app.home.state.TrackEventAction
import app.home.state.VideoUrlUpdated
import app.mireria.ui.AnalyticsEvent
import app.video.PlayerEventBoolean
import app.video.PlayerEventInt
import cache.CacheRequest
import cache.CacheResult
import cache.ResultCache
import java.util.UUID
import app.home.state.HomeEvent

// Wraps the incoming value according to caseId and hands it to the callback.
class EventRouter(
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val caseId: Int,
) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 to the type its caseId needs, so a null or wrongly typed value makes
     * the cast throw before the callback runs.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> callback(p1 as String)
            1 -> callback(p1 as String)
            2 -> callback(PlayVideoEvent(p1 as String))
            3 -> callback(PlayVideoEvent(p1 as String))
            4 -> callback(BooleanState(p1 as Boolean))
            5 -> callback(FetchDataEvent(p1 as DownloadsItem.Video))
            6 -> callback(p1 as String)
            7 -> callback(StartDurationChangedEvent(p1 as String))
            8 -> callback(TrackEventAction(p1 as String))
            9 -> callback(TrackEventAction(p1 as String))
            10 -> callback(EndDurationChangedEvent(p1 as String))
            11 -> callback(TrackEventAction(p1 as String))
            12 -> callback(TrackEventAction(p1 as String))
            13 -> callback(HomeEvent.CancelOngoingDownload(p1 as UUID))
            14 -> callback(TrackEventAction(p1 as String))
            15 -> callback(TrackEventAction(p1 as String))
            16 -> callback(VideoUrlUpdated(p1 as String))
            17 -> callback(TrackEventAction(p1 as String))
            18 -> callback(TrackEventAction(p1 as String))
            19 -> callback(TrackEventAction(p1 as String))
            20 -> {
                // Keeps only the digits and forwards them when there are at most six
                val stringValue = p1 as String
                val resultStringBuilder = StringBuilder()
                for (char in stringValue) {
                    if (char.isDigit()) {
                        resultStringBuilder.append(char)
                    }
                }
                val result = resultStringBuilder.toString()
                // For example, "a1b2c3" becomes "123" and is forwarded, while "12-34-567" yields
                // seven digits and is dropped; a value with no digits forwards an empty string.
                if (result.length <= 6) {
                    callback(result)
                }
                return Unit
            }
            21 -> {
                // Same digit filter and six-digit limit as case 20.
                val stringValue = p1 as String
                val resultStringBuilder = StringBuilder()
                for (char in stringValue) {
                    if (char.isDigit()) {
                        resultStringBuilder.append(char)
                    }
                }
                val result = resultStringBuilder.toString()
                if (result.length <= 6) {
                    callback(result)
                }
                return Unit
            }
            22 -> {
                // Here the callback acts as a loader: its return value must be a CacheResult, or
                // the cast throws before the cache is touched.
                val result = callback(p1 as CacheRequest) as CacheResult
                // Reading ResultCache.state and writing it back happen under one lock, so callers
                // that take the same lock cannot overwrite each other's entries.
                synchronized(ResultCache.lock) {
                    ResultCache.state = ResultCache.state.withEntry(result.value())
                }
                // Only this branch hands the callback's result back to the caller.
                return result
            }
            23 -> callback(AnalyticsEvent(p1 as String))
            24 -> callback(AnalyticsEvent(p1 as String))
            25 -> callback(p1 as Float)
            26 -> callback(p1 as Float)
            27 -> callback(app.video.AnalyticsEvent(p1 as String))
            28 -> callback(PlayerEventBoolean(p1 as Boolean))
            else -> callback(PlayerEventInt(p1 as Int))
        }
        // Every branch except 22 ends here, so the callback's own return value is discarded; any
        // caseId outside 0 to 28, negatives included, falls to the PlayerEventInt branch.
        return Unit
    }
}
