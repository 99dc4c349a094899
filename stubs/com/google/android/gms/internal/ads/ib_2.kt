// Stands in for an AdMob internal class (not served): a request body holder (b = its bytes).
package com.google.android.gms.internal.ads

interface ib_2 {
    fun b(): ByteArray?
}
