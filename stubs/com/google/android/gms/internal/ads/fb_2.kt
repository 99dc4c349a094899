// Stands in for an AdMob internal class (not served): a client whose d() gives its request body holder.
package com.google.android.gms.internal.ads

interface fb_2 {
    fun d(): Any?
}
