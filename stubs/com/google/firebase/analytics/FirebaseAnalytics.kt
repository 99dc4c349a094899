// Stands in for Firebase Analytics (not served): events and user properties are kept in memory only.
// a is the measurement client (zzdf) that runs the minified logEvent task d1_2.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.internal.measurement.d1_2

class FirebaseAnalytics private constructor() {
    /** Names of the events logged so far, oldest first. */
    val loggedEvents: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    val userProperties: MutableMap<String, String?> = java.util.concurrent.ConcurrentHashMap()

    /** The measurement client: runs logging tasks at once. */
    class Measurement(val analytics: FirebaseAnalytics) {
        fun c(task: d1_2) = task.run()
    }

    @JvmField val a = Measurement(this)

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name)
    }

    fun setUserProperty(name: String, value: String?) {
        if (value == null) userProperties.remove(name) else userProperties[name] = value
    }

    companion object {
        @Volatile private var instance: FirebaseAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: synchronized(this) { instance ?: FirebaseAnalytics().also { instance = it } }
    }
}
