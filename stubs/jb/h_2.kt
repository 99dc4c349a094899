// Minified coil ImageRequest.Builder (served) with its fields as compiled code sets them: c data, l size resolver, n/o/p placeholder, error and fallback; a() = build().
package jb

import android.content.Context
import coil.request.ImageRequest
import coil.size.SizeResolver

class h_2(private val context: Context) {
    @JvmField var c: Any? = null
    @JvmField var l: SizeResolver? = null
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null

    /**
     * Ignores n, o and p; coil's build keeps placeholder, error, fallback.
     */
    fun a(): ImageRequest {
        val builder = ImageRequest.Builder(context).data(c)
        l?.let { builder.size(it) }
        return builder.build()
    }
}
