// Stands in for minified Compose text layout helpers: f = Spanned.hasSpan(class), d = line of an offset (upstream-aware).
package text.layout

import android.text.Layout
import android.text.Spanned

object i_2 {
    @JvmStatic
    fun f(spanned: Spanned, type: Class<*>): Boolean = spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length

    @JvmStatic
    fun d(layout: Layout, offset: Int, upstream: Boolean): Int {
        if (offset <= 0) return 0
        if (offset >= layout.text.length) return layout.lineCount - 1
        val line = layout.getLineForOffset(offset)
        val lineStart = layout.getLineStart(line)
        return if (upstream && offset == lineStart) line - 1 else line
    }
}
