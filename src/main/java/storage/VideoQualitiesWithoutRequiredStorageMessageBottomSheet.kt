package storage

import dordeza.dwitch.app.R

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Says that some qualities were left out for lack of free storage; its button closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoQualitiesWithoutRequiredStorageMessageBottomSheet(
    sheetState: SheetState,
    onLogAnalyticsEvent: (String) -> Unit,
    onDismiss: () -> Unit
) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp)) {
            Text(text = "Some qualities need more free storage than this device has.")
            TextButton(onClick = {
                onLogAnalyticsEvent("dismissed_qualities_without_required_storage")
                onDismiss()
            }) {
                Text(text = stringResource(R.string.premium_plans_btn_dismiss))
            }
        }
    }
}
