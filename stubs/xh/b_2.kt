// Minified name of Firebase Crashlytics (its stand-in in com.google.firebase.crashlytics), with a = recordException.
package xh

import com.google.firebase.crashlytics.FirebaseCrashlytics

typealias b_2 = FirebaseCrashlytics

/** recordException */
fun FirebaseCrashlytics.a(throwable: Throwable) = recordException(throwable)
