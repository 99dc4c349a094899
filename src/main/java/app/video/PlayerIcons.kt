/*
 * Three filled icons drawn as vector paths on the standard 24 by 24 material viewport; lazy builds
 * each one on first access and then reuses it, and each path closes its shapes so the fill covers
 * them.
 */
package app.video

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

/** The player's own icons that material-icons-core lacks: pause, rewind and fast forward. */
object PlayerIcons {
    val Pause: ImageVector by lazy {
        materialIcon(name = "Player.Pause") {
            materialPath {
                // Two bars 4 units wide and 14 tall: x 6 to 10 and x 14 to 18, both from y 5 to y
                // 19.
                moveTo(6f, 19f); horizontalLineToRelative(4f); verticalLineTo(5f); horizontalLineTo(6f); close()
                moveTo(14f, 5f); verticalLineToRelative(14f); horizontalLineToRelative(4f); verticalLineTo(5f); close()
            }
        }
    }

    val Rewind: ImageVector by lazy {
        materialIcon(name = "Player.Rewind") {
            materialPath {
                // Two triangles pointing left, with tips at (2.5, 12) and (11.5, 12); Forward
                // mirrors them, with tips at (12.5, 12) and (21.5, 12).
                moveTo(11f, 18f); verticalLineTo(6f); lineToRelative(-8.5f, 6f); close()
                moveTo(11.5f, 12f); lineToRelative(8.5f, 6f); verticalLineTo(6f); close()
            }
        }
    }

    val Forward: ImageVector by lazy {
        materialIcon(name = "Player.Forward") {
            materialPath {
                moveTo(4f, 18f); lineToRelative(8.5f, -6f); lineTo(4f, 6f); close()
                moveTo(13f, 6f); verticalLineToRelative(12f); lineToRelative(8.5f, -6f); close()
            }
        }
    }
}
