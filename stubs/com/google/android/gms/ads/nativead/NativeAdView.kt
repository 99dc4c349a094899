// Stands in for AdMob's NativeAdView (not served); b is its remote delegate, which no ad ever sets here.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.widget.FrameLayout
import wrappers.ObjectHandle

interface NativeAdViewDelegate {
    /** setMediaViewImageScaleType. */
    @Throws(android.os.RemoteException::class)
    fun d2(scaleType: ObjectHandle)
}

open class NativeAdView(context: Context) : FrameLayout(context) {
    @JvmField var b: NativeAdViewDelegate? = null
}
