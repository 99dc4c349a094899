package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Shared icon-button contents. */
object ComponentIcons {
    /** The restore (refresh) icon of an icon button. */
    @JvmField
    val buttonIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
    }
}
