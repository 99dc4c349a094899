// Stands in for Firebase Analytics (not served): event names are kept in memory only; user properties are dropped.
// a is the measurement client (zzdf) that runs the minified logEvent task d1_2.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.internal.measurement.d1_2

class FirebaseAnalytics private constructor() {
    /** Names of the events logged so far, oldest first. */
    val loggedEvents: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /** The measurement client: runs logging tasks at once. */
    class Measurement(val analytics: FirebaseAnalytics) {
        fun c(task: d1_2) = task.run()
    }

    @JvmField val a = Measurement(this)

    /**
     * params is ignored; Firebase would send it with the event.
     */
    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name)
    }

    fun setUserProperty(name: String, value: String?) {}

    companion object {
        @Volatile private var instance: FirebaseAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: synchronized(this) { instance ?: FirebaseAnalytics().also { instance = it } }
    }
}
