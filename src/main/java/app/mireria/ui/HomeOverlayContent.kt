/*
 * Renders the rounded close icon as a button. A click first sends HomeEventHide through
 * onRestoreClick, then calls onBackClick. The hide event is thus dispatched before navigation
 * leaves the screen.
 */
package app.mireria.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * The premium top bar's close action: like MireRiaSheet's, it clears a pending error before
 * leaving, so the error does not carry over to the next visit.
 */
@Composable
fun HomeOverlayContent(
    onBackClick: () -> Unit,
    onRestoreClick: (HomeEvent) -> Unit,
) {
    IconButton(
        onClick = {
            onRestoreClick(HomeEventHide)
            onBackClick()
        }
    ) {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = null
        )
    }
}
