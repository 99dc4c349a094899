/*
 * Wraps the preferences manager in a ViewModel and routes every event through a CommandDispatcher.
 * A new dispatcher is built on each call with this instance, the method name and its JVM
 * signature.
 */
package permissions

import androidx.lifecycle.ViewModel
import app.coroutine.CommandDispatcher
import app.download.SharedPrefManager
import settings.SettingsEvent

/**
 * The permissions screen's view model (built by di/LazyProvider as the "w.i" view model). It keeps
 * in the preferences which permission requests have been answered.
 */
class PermissionsViewModel(val sharedPrefManager: SharedPrefManager) : ViewModel() {
    /** The event handling is CommandDispatcher's branch for this view model (kind 9). */
    fun handleEvent(event: SettingsEvent) {
        CommandDispatcher(1, this, PermissionsViewModel::class.java, "handleEvent", "handleEvent(Lsettings/SettingsEvent;)V", 0, 9)
            .invoke(event)
    }
}
