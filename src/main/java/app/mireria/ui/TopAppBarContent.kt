/*
 * Fills the top app bar's action row. When showBackButton is true it fades in the overlay content
 * with the back and event handlers, and when it is false it shows a small spinner instead. Both
 * parts are driven by the same flag. The overlay stays visible while it fades out, but the spinner
 * appears at once, so both can show briefly.
 */
package app.mireria.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.TopAppBarContent(
    showBackButton: Boolean,
    onBackClick: () -> Unit,
    onRestoreClick: (HomeEvent) -> Unit,
) {
    AnimatedVisibility(
        visible = showBackButton,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        HomeOverlayContent(
            onBackClick = onBackClick,
            onRestoreClick = onRestoreClick,
        )
    }

    if (!showBackButton) {
        // Small progress indicator shown in place of the actions
        val boxModifier =
            Modifier
                .wrapContentSize()
                .padding(end = 16.dp)

        // The box takes only the spinner's size and keeps 16 dp free at the row's end.
        Box(modifier = boxModifier) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                strokeWidth = 2.dp,
            )
        }
    }
}
