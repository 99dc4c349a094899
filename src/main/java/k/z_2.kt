/*
 * Forwards only the first argument, cast to Uri, to BundleUtils.shareVideo with fixed extra
 * arguments, and always returns Unit.
 */
package k

import android.content.Context
import android.net.Uri
import utils.BundleUtils

/** Shares a video (kind 2): a chooser for ACTION_SEND with the uri as its stream, no message (the type is always the video MIME type). */
class z_2(private val context: Context, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(uri: Any?, mimeType: Any?): Any? {
        BundleUtils.shareVideo(context, uri as Uri?, "", true)
        return Unit
    }
}
