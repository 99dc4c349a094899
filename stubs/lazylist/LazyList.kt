// Stands in for Compose foundation's lazy-list measure scope and its item content.
package lazylist

import androidx.compose.runtime.State
import layout.ItemMeasurer
import lists.ListInfo

class ListContent(@JvmField val childConstraints: Long) : ListInfo

class ListLayoutScope(
    @JvmField val content: State<Any?>,
    @JvmField val measurer: ItemMeasurer,
    @JvmField val vertical: Boolean,
)
