/*
 * Holds the ad library's request builder. AdRequestCallback calls build exactly once, at
 * construction, on the builder its AdRequestBuilder owns.
 */
package app.ads

import com.google.android.gms.ads.AdRequest

/**
 * Builder of an ad request; the flags are those of the request the caller asks for.
 */
class AdRequestBuilder(val flags: Int) {
    val builder: AdRequest.Builder = AdRequest.Builder()
}

/**
 * The ad request built from [builder], ready to load an ad with.
 */
class AdRequestCallback(builder: AdRequestBuilder) {
    val request: AdRequest = builder.builder.build()
}
