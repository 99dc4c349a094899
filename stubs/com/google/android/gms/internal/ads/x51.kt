// Stands in for an AdMob internal class (not served): FutureCallback (g = onSuccess, k = onFailure).
package com.google.android.gms.internal.ads

interface x51<T> {
    fun g(result: T)

    fun k(exception: Throwable)
}
