// Minified member of Firebase Crashlytics (its stand-in in com.google.firebase.crashlytics): a = recordException.
package xh

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** recordException */
fun FirebaseCrashlytics.a(throwable: Throwable) = recordException(throwable)
