// Stand-ins for Compose text's letter-spacing spans (LetterSpacingSpanPx = f_2, LetterSpacingSpanEm = e_2; internal to ui-text).
package g4

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Both spans leave the paint unchanged, where Compose's spans set its letterSpacing.
 */
class f_2(@JvmField val letterSpacing: Float) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint) {}
    override fun updateMeasureState(textPaint: TextPaint) {}
}

class e_2(@JvmField val letterSpacing: Float) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint) {}
    override fun updateMeasureState(textPaint: TextPaint) {}
}
