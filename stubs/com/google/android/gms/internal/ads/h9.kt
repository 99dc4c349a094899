// Stands in for an AdMob internal class (not served): a ping entry: id, code, url, time.
package com.google.android.gms.internal.ads

class h9(@JvmField val id: Any?, @JvmField val code: Int, @JvmField val url: String, @JvmField val time: Long)
