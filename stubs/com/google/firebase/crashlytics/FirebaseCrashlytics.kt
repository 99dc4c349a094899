// Stands in for Firebase Crashlytics (not served; it needs a project's keys and Google's servers):
// recorded exceptions are kept in memory and written to the log only.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    /** The exceptions recorded so far, oldest first. */
    val recordedExceptions: MutableList<Throwable> = java.util.Collections.synchronizedList(ArrayList())

    fun recordException(throwable: Throwable) {
        recordedExceptions.add(throwable)
        Log.w("FirebaseCrashlytics", "recorded exception", throwable)
    }

    fun log(message: String) {
        Log.i("FirebaseCrashlytics", message)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
