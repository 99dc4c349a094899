// Stands in for a library scroll configuration built from a text range (unidentified).
package scrolling

import app.ui.lambdas.TextRange

class ScrollConfig(@JvmField val range: TextRange, @JvmField val defaults: ScrollDefaults)

interface ScrollConfigFactory {
    fun create(range: TextRange): ScrollConfig
}

class ScrollDefaults private constructor() {
    companion object {
        @JvmField
        val DEFAULT = ScrollDefaults()
    }
}
