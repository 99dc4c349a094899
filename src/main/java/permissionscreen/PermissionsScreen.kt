/*
 * Chooses at most one runtime permission by API level, asks for it, and always finishes by
 * reporting an answered event to the view model and navigating up. Content adapts the
 * destination's calling shape to RequestPermissionsRoute. The route maps the API level to a
 * permission and an event, skips straight to the finish when nothing is needed, and otherwise
 * shows a rationale with one button.
 */
package permissionscreen

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import compose.callComposable
import dordeza.dwitch.app.R
import functions.Action
import permissions.PermissionsViewModel
import settings.SettingsEvent
import settings.SettingsEventFirst
import settings.SettingsEventSecond

/** The "request_permissions" destination as ComposableRoute calls it (compiled shape). */
object PermissionsScreen {
    @JvmStatic
    fun Content(
        modifier: Modifier,
        viewModel: PermissionsViewModel,
        destinationId: Int,
        onNavigateUp: Action,
        composer: Composer,
        changed: Int,
    ) {
        // callComposable takes the composer and the changed flags that the caller passes in.
        callComposable(composer, changed) {
            // The bound handleEvent reference sends each answered event to this view model.
            RequestPermissionsRoute(modifier, viewModel::handleEvent) { onNavigateUp() }
        }
    }
}

/**
 * Home opens this screen while the permission that downloads need on this API level has not been
 * asked for: notifications on API 33 and up, storage on API 29 and below. Once the request is
 * answered, granted or not (or the user leaves), the answer is recorded and the screen goes back,
 * so home does not send the user here again.
 */
@Composable
fun RequestPermissionsRoute(
    modifier: Modifier,
    handleEvent: (SettingsEvent) -> Unit,
    onNavigateUp: () -> Unit,
) {
    val context = LocalContext.current
    val permission: String?
    val answeredEvent: SettingsEvent
    // API 34 gets POST_NOTIFICATIONS with SettingsEventFirst, and API 29 gets
    // WRITE_EXTERNAL_STORAGE with SettingsEventSecond. API 30 to 32 get no permission but still
    // send SettingsEventSecond.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        permission = Manifest.permission.POST_NOTIFICATIONS
        answeredEvent = SettingsEventFirst
    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        answeredEvent = SettingsEventSecond
    } else {
        permission = null
        answeredEvent = SettingsEventSecond
    }
    // Recording comes before navigating up, so the answer is stored while this screen is still in
    // place. The grant, denial, back and already-granted paths all end here.
    val onAnswered = {
        handleEvent(answeredEvent)
        onNavigateUp()
    }
    // The granted flag in the result is not read, so a denial counts as answered just as a grant
    // does.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        onAnswered()
    }

    // Nothing to ask on API 30 to 32, or when the permission is already granted
    val isGranted = permission == null ||
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    // LaunchedEffect keyed on Unit finishes once per entry into composition, and the early return
    // means nothing is drawn in the meantime.
    if (isGranted) {
        LaunchedEffect(Unit) {
            onAnswered()
        }
        return
    }

    // Back also counts as an answer, so leaving without choosing still records the event.
    BackHandler(onBack = onAnswered)

    // Only the notification and storage cases reach this point, and the event tells them apart.
    val isNotification = answeredEvent == SettingsEventFirst
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = if (isNotification) Icons.Rounded.Notifications else Icons.Rounded.Info,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = MaterialTheme.colorScheme.primary
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.permissions_text_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = stringResource(
                if (isNotification) R.string.permissions_text_notification_rationale
                else R.string.permissions_text_storage_rationale
            ),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )

        Spacer(modifier = Modifier.height(32.dp))

        // Reaching here means the permission is non-null and not yet granted.
        Button(onClick = { launcher.launch(permission) }) {
            Text(text = stringResource(R.string.permissions_btn_allow))
        }
    }
}
