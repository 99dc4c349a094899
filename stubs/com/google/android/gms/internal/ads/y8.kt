// Stands in for AdMob internals (not served): y8 is a listener of z8 events, which sv handles.
package com.google.android.gms.internal.ads

interface y8 {
    fun o(z: z8)
}

class z8

open class sv {
    open fun d(z: z8) {}
}
