/*
 * Computes a float for a text offset through the h or i method of an l_2 layout, remembering one
 * result keyed by offset and mode. computeOffset needs an instance built from l_2, while
 * accumulate needs one built from j2_2 and adds its outputs into the same cached value.
 */
package text.layout

import ui.layout.j2_2
import text.layout.i_2
import text.layout.l_2

class TextOffsetCalculator {
    val source: Any?

    var cachedKey = -1

    var cachedOffset = 0.0f

    constructor(
        key: Int,
        function: j2_2
    ) {
        cachedKey = key
        source = function
    }

    constructor(relation: l_2) {
        source = relation
    }

    fun computeOffset(
        offset: Int,
        upstream: Boolean,
        cache: Boolean,
        usePrimary: Boolean
    ): Float{
        val layout = (source as l_2)
        var isStartLineOffset = false

        if (upstream) {
            val lineIndex = i_2.d(layout.f, offset, upstream)
            val lineStart = layout.f.getLineStart(lineIndex)
            val lineEnd = layout.f(lineIndex)
            isStartLineOffset = offset == lineStart || offset == lineEnd
        }
        // Packs offset and two flags into one int: offset 5, primary, not at a line start or end
        // gives 5*4+1 = 21. Only upstream queries can mark a line boundary.
        val key = offset * 4 + if (usePrimary) {
            if (isStartLineOffset) 0 else 1
        } else if (isStartLineOffset) 2
        else 3

        if (cachedKey == key) {
            return cachedOffset
        }

        val result = if (usePrimary) {
            layout.h(
                offset,
                upstream
            )
        } else {
            layout.i(
                offset,
                upstream
            )
        }

        // Only one entry is kept, so a cached call replaces the previous key.
        if (cache) {
            cachedKey = key
            cachedOffset = result
        }
        return result
    }

    suspend fun accumulate(f: Float) {
        cachedOffset += (source as j2_2).invoke(f)
    }
}
