// Stands in for Firebase Analytics' minified logEvent task (origin, name, params, flag) run by the measurement client.
package com.google.android.gms.internal.measurement

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class d1_2(
    val measurement: FirebaseAnalytics.Measurement,
    val origin: String?,
    val name: String,
    val params: Bundle?,
    val flag: Boolean,
) : Runnable {
    override fun run() = measurement.analytics.logEvent(name, params)
}
