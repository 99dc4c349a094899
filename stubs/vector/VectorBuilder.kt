// Stands in for Compose's ImageVector.Builder in compiled form, its path nodes and defaults (what material icons are built from).
package vector

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.PathNode

object PathClose {
    @JvmField
    val instance: PathNode = PathNode.Close
}

object VectorDefaults {
    val fillType: PathFillType = PathFillType.NonZero
}

/** ImageVector.Builder in compiled form: the same stand-in as g3.e_2 (build(), addPath(builder, nodes, fill)). */
typealias VectorBuilder = g3.e_2
