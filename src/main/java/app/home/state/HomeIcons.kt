/*
 * Draws three filled icons as vector paths and exposes the top bar's back-arrow content. Each icon
 * is an extension on Icons.Filled built lazily. The ImageVector is therefore created on first use,
 * and the same instance is returned on every later access.
 */
package app.home.state

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

// Icons of the home screen that the served icon set (material-icons-core) lacks, drawn as simple
// shapes on the usual 24 x 24 grid.

/** A clipboard: a board with a clip at its top edge. */
val Icons.Filled.ContentPaste: ImageVector by lazy {
    materialIcon(name = "Filled.ContentPaste") {
        materialPath {
            // Board with an inner cut-out
            moveTo(5f, 4f)
            lineTo(19f, 4f)
            lineTo(19f, 22f)
            lineTo(5f, 22f)
            close()
            // The inner rectangle, (7,7) to (17,20), is traced opposite to the outer one. The
            // default non-zero fill therefore leaves it hollow, keeping a frame 2 units wide at
            // the sides and bottom and 3 at the top.
            moveTo(7f, 7f)
            lineTo(7f, 20f)
            lineTo(17f, 20f)
            lineTo(17f, 7f)
            close()
        }
        materialPath {
            // Clip
            moveTo(9f, 2f)
            lineTo(15f, 2f)
            lineTo(15f, 6f)
            lineTo(9f, 6f)
            close()
        }
    }
}

/** An arrow pointing down onto a line. */
val Icons.Filled.Download: ImageVector by lazy {
    materialIcon(name = "Filled.Download") {
        materialPath {
            // The shaft runs from y 3 to 11. The head then widens to x 7 and 17 and ends at the
            // tip (12,17).
            moveTo(11f, 3f)
            lineTo(13f, 3f)
            lineTo(13f, 11f)
            lineTo(17f, 11f)
            lineTo(12f, 17f)
            lineTo(7f, 11f)
            lineTo(11f, 11f)
            close()
            // The base bar spans y 19 to 21, leaving a 2-unit gap below the tip.
            moveTo(5f, 19f)
            lineTo(19f, 19f)
            lineTo(19f, 21f)
            lineTo(5f, 21f)
            close()
        }
    }
}

/** A medal: a round badge over two ribbon tails. */
val Icons.Filled.WorkspacePremium: ImageVector by lazy {
    materialIcon(name = "Filled.WorkspacePremium") {
        materialPath {
            // Badge
            moveTo(12f, 2f)
            // Two half-circle arcs of radius 7 go from (12,2) to (12,16) and back, forming a full
            // circle centred at (12,9). A single arc cannot start and end at the same point.
            arcToRelative(7f, 7f, 0f, true, true, 0f, 14f)
            arcToRelative(7f, 7f, 0f, true, true, 0f, -14f)
            close()
        }
        materialPath {
            // Ribbon tails
            moveTo(8f, 15f)
            // The bottom edge rises to a notch at (12,21), and the top edge dips to (12,17).
            lineTo(8f, 23f)
            lineTo(12f, 21f)
            lineTo(16f, 23f)
            lineTo(16f, 15f)
            lineTo(12f, 17f)
            close()
        }
    }
}

/** Icon-button contents of the home screen's overlay (HomeOverlayContent). */
object HomeIcons {
    /** The back arrow of the top app bar. */
    @JvmField
    val actionIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}
