package settings

import kotlinx.coroutines.CoroutineScope
import permissions.PermissionsViewModel

/**
 * Stores that a permission request has been answered: kind 1 the notification permission's flag,
 * kind 0 the storage permission's. Home reads these flags to decide whether to open the
 * permissions screen.
 */
class SettingsAction(val viewModel: PermissionsViewModel, continuation: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            viewModel.sharedPrefManager.setNotificationPermissionHandled(true)
        } else {
            viewModel.sharedPrefManager.setStoragePermissionHandled(true)
        }
    }
}
