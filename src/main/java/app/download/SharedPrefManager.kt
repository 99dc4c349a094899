/*
 * Wraps one private SharedPreferences file. Each setter writes a single key on the IO dispatcher
 * with a synchronous commit. Each flow emits its key's value when collected, and again after any
 * write to the file. Collectors of the permission and launch-count flows therefore see setter
 * writes without polling.
 */
package app.download

import android.content.Context
import android.content.SharedPreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

/**
 * The app's stored settings. Each flow sends the current value at once and again on every change.
 */
class SharedPrefManager(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** Whether the storage permission (needed up to Android 10) has been dealt with. */
    val primaryPrefFlow: Flow<Boolean> = booleanFlow(KEY_STORAGE_PERMISSION_HANDLED)

    /** Whether the notification permission (asked from Android 13) has been dealt with. */
    val secondaryPrefFlow: Flow<Boolean> = booleanFlow(KEY_NOTIFICATION_PERMISSION_HANDLED)

    /** How many times the app has been launched. */
    val intPreferenceFlow: Flow<Int> = preferenceFlow { it.getInt(KEY_LAUNCH_COUNT, 0) }

    suspend fun setPremiumUser(isPremiumUser: Boolean) = putBoolean(KEY_IS_PREMIUM_USER, isPremiumUser)

    suspend fun setStoragePermissionHandled(handled: Boolean) = putBoolean(KEY_STORAGE_PERMISSION_HANDLED, handled)

    suspend fun setNotificationPermissionHandled(handled: Boolean) =
        putBoolean(KEY_NOTIFICATION_PERMISSION_HANDLED, handled)

    /**
     * Reads the count (0 when absent) and stores it plus one, so the first launch stores 1. commit
     * writes to disk synchronously, hence the IO dispatcher.
     */
    suspend fun incrementLaunchCount() = withContext(Dispatchers.IO) {
        preferences.edit().putInt(KEY_LAUNCH_COUNT, preferences.getInt(KEY_LAUNCH_COUNT, 0) + 1).commit()
        Unit
    }

    /**
     * commit's success flag is dropped, and Unit is returned.
     */
    private suspend fun putBoolean(key: String, value: Boolean) = withContext(Dispatchers.IO) {
        preferences.edit().putBoolean(key, value).commit()
        Unit
    }

    /**
     * A missing key reads as false. Because a write to any key triggers a re-read,
     * distinctUntilChanged drops repeats: storing the launch count does not re-emit an unchanged
     * false.
     */
    private fun booleanFlow(key: String): Flow<Boolean> = preferenceFlow { it.getBoolean(key, false) }

    /**
     * The listener is registered before the first value is sent, so a write landing between them
     * is still seen. trySend is used because the listener runs outside the coroutine and cannot
     * suspend.
     */
    private fun <T> preferenceFlow(read: (SharedPreferences) -> T): Flow<T> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, _ -> trySend(read(prefs)) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(read(preferences))
        // When the collector stops, awaitClose unregisters the listener; until then this block
        // keeps it referenced.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    private companion object {
        const val PREFERENCES_NAME = "dwitch_preferences"
        const val KEY_IS_PREMIUM_USER = "is_premium_user"
        const val KEY_STORAGE_PERMISSION_HANDLED = "storage_permission_handled"
        const val KEY_NOTIFICATION_PERMISSION_HANDLED = "notification_permission_handled"
        const val KEY_LAUNCH_COUNT = "launch_count"
    }
}
