// Stands in for Compose's ImageVector.Builder in compiled form, its path nodes and defaults (what material icons are built from).
package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias MoveNode = PathNode.MoveTo
typealias LineNode = PathNode.LineTo
typealias CurveNode = PathNode.CurveTo
typealias RelLineNode = PathNode.RelativeLineTo
typealias RelCurveNode = PathNode.RelativeCurveTo
typealias RelVerticalNode = PathNode.RelativeVerticalTo

object PathClose {
    @JvmField
    val instance: PathNode = PathNode.Close
}

object VectorDefaults {
    val fillType: PathFillType = PathFillType.NonZero
}

/** ImageVector.Builder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror) with a $default mask (bit 5 tint, bit 6 blend mode). */
class VectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int
) {
    @JvmField
    val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = autoMirror
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fill) with the other path attributes at their defaults */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun addPath(builder: VectorBuilder, nodes: List<Any>, fill: Brush) {
            builder.builder.addPath(pathData = nodes as List<PathNode>, fill = fill)
        }
    }
}
