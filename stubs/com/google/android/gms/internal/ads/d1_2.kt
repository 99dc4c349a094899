// Minified Media3 MediaItem.ClippingConfiguration.Builder, filed under a Play-services package.
package com.google.android.gms.internal.ads

typealias d1_2 = androidx.media3.common.MediaItem.ClippingConfiguration.Builder
