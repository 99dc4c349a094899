/*
 * Renders whole hours, minutes and seconds zero-padded and drops the fraction, so 3725 seconds
 * gives 01:02:05.
 */
package format

import kotlin.time.Duration

/** Initialiser of a remembered text (kind 24: a video's duration as HH:MM:SS, for its badge). */
class DurationFormatter(val kind: Int, val duration: Duration) : () -> Any? {
    override fun invoke(): Any? = duration.toComponents { hours, minutes, seconds, _ ->
        "%02d:%02d:%02d".format(hours, minutes, seconds)
    }
}
