/*
 * Shows a square-cornered action bar for a multi-selection of downloads, with a close button, a
 * pluralised count of the selected videos, and share and delete buttons. The caller owns all the
 * state: the bar only calls back into it and writes to the selectionState flag it is given. Share
 * and delete each end by calling onSelectionChange(false), so either action leaves selection mode,
 * while close only calls onDismiss.
 */
package downloads.ui

import dordeza.dwitch.app.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.IconButton
import androidx.compose.material3.IconButton as MaterialIconButton

/**
 * Declared on AnimatedVisibilityScope, so it must be called from inside AnimatedVisibility
 * content.
 */
@Composable
fun AnimatedVisibilityScope.DownloadsActionsContent(
    onDismiss: () -> Unit,
    selectedCount: Int,
    onShareClick: () -> Unit,
    onSelectionChange: (Boolean) -> Unit,
    onDeleteClick: () -> Unit,
    selectionState: MutableState<Boolean>,
) {
    ElevatedCard(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        shape = RoundedCornerShape(0),
    ) {
        // navigationBarsPadding keeps the buttons above the system navigation bar, and the 16dp
        // inner padding is added on top of that.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentSize()
                    .navigationBarsPadding()
                    .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MaterialIconButton(onClick = onDismiss) {
                Icon(imageVector = Icons.Rounded.Close, contentDescription = null)
            }
            Spacer(modifier = Modifier.width(16.dp))
            // selectedCount is passed twice, once to pick the plural form and once as the format
            // argument, so 3 selects the plural wording and prints 3. weight(1f) pushes the two
            // action buttons to the end of the row.
            Text(
                text = pluralStringResource(R.plurals.downloads_text_videos_selected, selectedCount, selectedCount),
                modifier = Modifier.weight(1.0f),
                style = MaterialTheme.typography.titleMedium,
            )
            // onShareClick runs before the selection is cleared, so the share handler still sees
            // the selection as it was.
            IconButton(
                onClick = {
                    onShareClick()
                    onSelectionChange(false)
                },
                icon = Icons.Rounded.Share,
                contentDescription =
                    stringResource(R.string.downloads_cd_share_videos),
                contentColor = null,
            )
            // The shared selectionState flag is set to false first, so onDeleteClick already sees
            // it as false; onSelectionChange(false) runs last.
            IconButton(
                onClick = {
                    selectionState.value = false
                    onDeleteClick()
                    onSelectionChange(false)
                },
                icon = Icons.Rounded.Delete,
                contentDescription =
                    stringResource(R.string.downloads_cd_delete_videos),
                contentColor = null,
            )
        }
    }
}
