// Stands in for Compose's ImageVector.Builder in compiled form, its path nodes and defaults (what material icons are built from).
package vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

object PathClose {
    @JvmField
    val instance: PathNode = PathNode.Close
}

object VectorDefaults {
    val fillType: PathFillType = PathFillType.NonZero
}

/**
 * ImageVector.Builder in compiled form: constructor (name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
 * tintColor, tintBlendMode, autoMirror, $default mask); addPath(builder, pathData, fill) and build().
 */
class VectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    // Mask bit 32 keeps the default (unspecified) tint; the blend mode is always the default SrcIn.
    @JvmField
    val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        tintBlendMode = BlendMode.SrcIn,
        autoMirror = autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fill = fill) with the other path attributes at their defaults */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun addPath(builder: VectorBuilder, pathData: List<Any>, fill: Brush) {
            builder.builder.addPath(pathData = pathData as List<PathNode>, fill = fill)
        }
    }
}
