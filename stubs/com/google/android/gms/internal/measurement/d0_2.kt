// Stands in for Firebase Analytics' EES config object (not served).
package com.google.android.gms.internal.measurement

class d0_2(val appId: String, val payload: ByteArray)
