/*
 * Shows a modal sheet with the download's title and two buttons, and reports the user's choice
 * only through the callbacks. The caller owns sheetState, and the sheet stays on screen for as
 * long as the caller keeps composing it, so every path ends in onDismiss. Both buttons log an
 * analytics event before closing.
 */
package download

import dordeza.dwitch.app.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import java.util.UUID

/**
 * Asks whether to cancel the running download [videoTitle]. Cancel hands [workerId] to
 * [onCancelDownload] and closes the sheet; the other button only closes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CancelOngoingDownloadBottomSheet(
    sheetState: SheetState,
    videoTitle: String,
    workerId: UUID,
    onCancelDownload: (UUID) -> Unit,
    onDismiss: () -> Unit,
    onLogAnalyticsEvent: (String) -> Unit
) {
    // Swiping the sheet away or tapping outside it calls onDismiss directly, without the dismissal
    // event that the button logs.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(text = videoTitle, style = MaterialTheme.typography.titleMedium)
            // Arrangement.End packs both buttons against the right edge, with the dismiss button
            // to the left of the cancel button.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = {
                    onLogAnalyticsEvent("dismissed_cancel_ongoing_download")
                    onDismiss()
                }) {
                    // The dismiss label reuses the premium plans screen's dismiss string.
                    Text(text = stringResource(R.string.premium_plans_btn_dismiss))
                }
                // The order is cancel, then log, then close, and onCancelDownload receives the
                // workerId captured when the sheet was composed.
                TextButton(onClick = {
                    onCancelDownload(workerId)
                    onLogAnalyticsEvent("clicked_cancel_ongoing_download")
                    onDismiss()
                }) {
                    Text(text = stringResource(R.string.home_btn_notification_cancel_ongoing_download))
                }
            }
        }
    }
}
