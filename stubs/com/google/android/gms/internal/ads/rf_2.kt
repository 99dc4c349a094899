// Stands in for an AdMob internal class (not served): a hashed string entry (b = hash).
package com.google.android.gms.internal.ads

class rf_2(@JvmField val b: Long, @JvmField val text: String?, @JvmField val length: Int)
