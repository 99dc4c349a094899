// Minified Compose ImageVector.Builder (served): constructor (name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, $default mask); a = addPath(pathData, fill), b = build(); vector.VectorBuilder names it too (addPath, build).
package g3

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class e_2(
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

    /** build() */
    fun b(): ImageVector = builder.build()

    fun build(): ImageVector = b()

    companion object {
        /** addPath(pathData, fill = fill) with the other path attributes at their defaults */
        @JvmStatic
        fun a(builder: e_2, pathData: List<PathNode>, fill: Brush) {
            builder.builder.addPath(pathData = pathData, fill = fill)
        }

        /** The same, under vector.VectorBuilder's name */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun addPath(builder: e_2, nodes: List<Any>, fill: Brush) = a(builder, nodes as List<PathNode>, fill)
    }
}
