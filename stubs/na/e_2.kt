// Stands in for WorkManager 2.10's Constraints (with a NetworkRequestCompat first; 2.9.1 is served and has no such field).
package na

import androidx.work.NetworkType

data class e_2(
    val requiredNetworkRequest: wa.g_2,
    val requiredNetworkType: NetworkType,
    val requiresCharging: Boolean,
    val requiresDeviceIdle: Boolean,
    val requiresBatteryNotLow: Boolean,
    val requiresStorageNotLow: Boolean,
    val contentTriggerUpdateDelayMillis: Long,
    val contentTriggerMaxDelayMillis: Long,
    val contentUriTriggers: Set<Any?>,
)
