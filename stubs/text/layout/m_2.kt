// Stands in for the minified Compose text helper that turns a text-direction code into a TextDirectionHeuristic.
package text.layout

import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics

object m_2 {
    @JvmStatic
    fun a(textDirection: Int): TextDirectionHeuristic = when (textDirection) {
        0 -> TextDirectionHeuristics.LTR
        1 -> TextDirectionHeuristics.RTL
        2 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
        3 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
        4 -> TextDirectionHeuristics.ANYRTL_LTR
        5 -> TextDirectionHeuristics.LOCALE
        else -> TextDirectionHeuristics.FIRSTSTRONG_LTR
    }
}
