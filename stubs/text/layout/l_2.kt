// Stands in for the minified Compose TextLayout: f is the platform Layout; f(line) line end, h/i primary/secondary horizontal.
package text.layout

import android.text.Layout

class l_2(@JvmField val f: Layout) {
    fun f(lineIndex: Int): Int = f.getLineEnd(lineIndex)

    /**
     * The upstream flag is ignored here, unlike in Compose's TextLayout.
     */
    fun h(offset: Int, upstream: Boolean): Float = f.getPrimaryHorizontal(offset)

    fun i(offset: Int, upstream: Boolean): Float = f.getSecondaryHorizontal(offset)
}
