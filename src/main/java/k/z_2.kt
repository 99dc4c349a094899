package k

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Shares a video (kind 2): a chooser for ACTION_SEND with the uri as its stream and read access granted. */
class z_2(private val context: Context, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(uri: Any?, mimeType: Any?): Any? {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = mimeType as String
            putExtra(Intent.EXTRA_STREAM, uri as Uri?)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(shareIntent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}
