// Stands in for Coil's internal RealWeakMemoryCache.InternalValue: identity hash, weak bitmap, extras and size.
package hb

import android.graphics.Bitmap
import java.lang.ref.WeakReference

class g_2(@JvmField val a: Int, @JvmField val b: WeakReference<Bitmap>, @JvmField val c: Map<String, Any>, @JvmField val d: Int)
