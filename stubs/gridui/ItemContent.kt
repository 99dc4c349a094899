// Stands in for Compose foundation's lazy-grid item content lambda.
package gridui

import grid.LineLayout
import kotlin.jvm.internal.Ref

class ItemContent(
    val continuation: Any?,
    val counter: Ref.IntRef,
    val order: List<*>,
    val line: Int,
    val layout: LineLayout,
)
