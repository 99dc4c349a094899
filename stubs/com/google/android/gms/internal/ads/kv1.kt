// Stands in for Media3's IllegalSeekPositionException (filed under a Play-services package): a seek to a window the timeline does not have.
package com.google.android.gms.internal.ads

/**
 * Unlike Media3's, carries no timeline, window index or position.
 */
class kv1 : IllegalStateException("illegal seek position")
