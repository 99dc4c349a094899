// Stands in for an AdMob internal class (not served): a fetched result.
package com.google.android.gms.internal.ads

open class zt0
