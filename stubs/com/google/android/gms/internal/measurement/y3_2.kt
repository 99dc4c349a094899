// Stands in for a minified helper class; m is Coil's Bitmap.allocationByteCountCompat.
package com.google.android.gms.internal.measurement

import android.graphics.Bitmap

object y3_2 {
    @JvmStatic
    fun m(bitmap: Bitmap): Int = if (bitmap.isRecycled) 0 else bitmap.allocationByteCount
}
