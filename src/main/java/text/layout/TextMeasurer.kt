/*
 * Measures the single-line width of a text with a paint and caches each intermediate. Width first
 * tries boring-layout metrics, falls back to the ceiled desired width of a copy stripped of spans
 * that do not affect metrics, then adds 0.5 of slack for some spans or letter spacing. Values are
 * computed on first request and kept for the object's life, so text and paint are expected not to
 * change.
 */
package text.layout

import android.os.Build
import android.text.BoringLayout
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.MetricAffectingSpan
import text.layout.i_2
import text.layout.m_2
import kotlin.math.ceil

class TextMeasurer(
    val text: CharSequence,
    val paint: TextPaint,
    val textDirection: Int
) {
    /**
     * Kept apart from metrics so a null result is cached too and not recomputed.
     */
    var metricsComputed = false
    private var metrics: BoringLayout.Metrics? = null
    private var plainText: CharSequence? = null
    var cachedWidth: Float = Float.NaN
    var cachedDesiredWidth: Float = Float.NaN

    fun getMetrics(): BoringLayout.Metrics? {
        if (!metricsComputed) {
            val dir: TextDirectionHeuristic = m_2.a(textDirection)
            // From API 33 the metrics come from a_2.g; below it only text not detected as
            // right-to-left is tested with isBoring, and right-to-left text yields null.
            metrics = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    com.applovin.adview.a_2.g(text, paint, dir)
                !dir.isRtl(text, 0, text.length) ->
                    BoringLayout.isBoring(text, paint, null)
                else -> null
            }
            metricsComputed = true
        }
        return metrics
    }

    fun getPlainText(): CharSequence {
        if (plainText == null) {
            plainText = if (text is Spanned) {
                val spanned = text
                if (i_2.f(spanned, CharacterStyle::class.java)) {
                    val charStyleSpans = spanned.getSpans(0, text.length, CharacterStyle::class.java)
                    var result: SpannableString? = null
                    if (charStyleSpans != null) {
                        for (span in charStyleSpans) {
                            if (span !is MetricAffectingSpan) {
                                // The copy is made only once a span that does not affect metrics
                                // is found, so text whose spans all affect metrics is returned
                                // unchanged.
                                if (result == null) result = SpannableString(spanned)
                                result.removeSpan(span)
                            }
                        }
                    }
                    result ?: text
                } else spanned
            } else text
        }
        return plainText!!
    }

    fun getWidth(): Float {
        if (!cachedWidth.isNaN()) return cachedWidth
        // Null metrics give -1, which forces the fallback; the desired width is rounded up, so
        // 10.2 becomes 11.
        var widthInternal = getMetrics()?.width?.toFloat() ?: -1f
        if (widthInternal < 0f) {
            val plain = getPlainText()
            widthInternal = ceil(Layout.getDesiredWidth(plain, 0, plain.length, paint)).toFloat()
        }
        // A zero width gets no slack; otherwise 0.5 is added at most once, since the span case
        // returns before the letter spacing check.
        if (widthInternal != 0f) {
            if (text is Spanned) {
                val spanned = text
                if (i_2.f(spanned, g4.f_2::class.java) || i_2.f(spanned, g4.e_2::class.java)) {
                    widthInternal += 0.5f
                    cachedWidth = widthInternal
                    return widthInternal
                }
            }
            if (paint.letterSpacing != 0f) widthInternal += 0.5f
        }
        cachedWidth = widthInternal
        return widthInternal
    }
}
