// Stands in for two icons of material-icons-extended (not served), Rounded.AppBlocking and
// Rounded.Loyalty: simple shapes drawn with material-icons-core's builders, cached like the real ones.
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

private var appBlocking: ImageVector? = null
private var loyalty: ImageVector? = null

/** A phone outline with a blocked sign. */
val Icons.Rounded.AppBlocking: ImageVector
    get() = appBlocking ?: materialIcon(name = "Rounded.AppBlocking") {
        // The library icon uses its own path data, so this simpler outline, screen and crossed
        // circle looks different, though it keeps the same name and 24 by 24 size.
        materialPath {
            moveTo(7f, 1f)
            horizontalLineTo(17f)
            curveTo(18.1f, 1f, 19f, 1.9f, 19f, 3f)
            verticalLineTo(21f)
            curveTo(19f, 22.1f, 18.1f, 23f, 17f, 23f)
            horizontalLineTo(7f)
            curveTo(5.9f, 23f, 5f, 22.1f, 5f, 21f)
            verticalLineTo(3f)
            curveTo(5f, 1.9f, 5.9f, 1f, 7f, 1f)
            close()
            moveTo(7f, 4f)
            verticalLineTo(20f)
            horizontalLineTo(17f)
            verticalLineTo(4f)
            close()
            moveTo(12f, 8f)
            arcToRelative(4f, 4f, 0f, true, true, 0f, 8f)
            arcToRelative(4f, 4f, 0f, true, true, 0f, -8f)
            close()
            moveTo(12f, 9.5f)
            arcToRelative(2.5f, 2.5f, 0f, false, false, -2.1f, 3.85f)
            lineTo(13.35f, 9.9f)
            arcTo(2.5f, 2.5f, 0f, false, false, 12f, 9.5f)
            close()
            moveTo(14.1f, 10.65f)
            lineTo(10.65f, 14.1f)
            arcTo(2.5f, 2.5f, 0f, false, false, 14.1f, 10.65f)
            close()
        }
    }.also { appBlocking = it }

/** A price tag. */
val Icons.Rounded.Loyalty: ImageVector
    get() = loyalty ?: materialIcon(name = "Rounded.Loyalty") {
        // This draws only the tag outline and its hole, while the library's Loyalty icon also
        // shows a heart on the tag.
        materialPath {
            moveTo(21.41f, 11.58f)
            lineTo(12.41f, 2.58f)
            curveTo(12.05f, 2.22f, 11.55f, 2f, 11f, 2f)
            horizontalLineTo(4f)
            curveTo(2.9f, 2f, 2f, 2.9f, 2f, 4f)
            verticalLineTo(11f)
            curveTo(2f, 11.55f, 2.22f, 12.05f, 2.59f, 12.42f)
            lineTo(11.59f, 21.42f)
            curveTo(11.95f, 21.78f, 12.45f, 22f, 13f, 22f)
            curveTo(13.55f, 22f, 14.05f, 21.78f, 14.41f, 21.41f)
            lineTo(21.41f, 14.41f)
            curveTo(21.78f, 14.05f, 22f, 13.55f, 22f, 13f)
            curveTo(22f, 12.45f, 21.77f, 11.94f, 21.41f, 11.58f)
            close()
            moveTo(5.5f, 7f)
            arcToRelative(1.5f, 1.5f, 0f, true, true, 0f, -3f)
            arcToRelative(1.5f, 1.5f, 0f, true, true, 0f, 3f)
            close()
        }
    }.also { loyalty = it }
