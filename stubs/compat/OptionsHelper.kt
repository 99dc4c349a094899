// Stands in for the compat helper that prepares ActivityOptions before a PendingIntent is sent (API 34+ background activity start).
package compat

import android.app.ActivityOptions
import android.os.Build

object OptionsHelper {
    @JvmStatic
    fun prepare(options: ActivityOptions): ActivityOptions {
        if (Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        }
        return options
    }
}
