// Minified members of AdMob's InterstitialAd (not served; the stand-in in com.google.android.gms.ads.interstitial): b = setFullScreenContentCallback, c = show.
package je

import android.app.Activity
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

/** setFullScreenContentCallback */
fun InterstitialAd.b(callback: FullScreenContentCallback?) {
    fullScreenContentCallback = callback
}

/** show */
fun InterstitialAd.c(activity: Activity) = show(activity)
