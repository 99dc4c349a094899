package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent

object BundleUtils {
    /** Shows [message] in a toast lasting [duration] (Toast.LENGTH_SHORT or LENGTH_LONG). */
    @JvmStatic
    fun showToast(duration: Int, context: Context, message: String) {
        Toast.makeText(context, message, duration).show()
    }

    /**
     * Opens the URL in a Custom Tab (the browser's in-app tab). A context that is not an
     * Activity needs a new task to start it.
     */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        if (context !is Activity) {
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }

    /**
     * Opens the share sheet for one video (ACTION_SEND with the video as EXTRA_STREAM) with [text]
     * as the message; [withoutText] leaves the message out.
     */
    @JvmStatic
    fun shareVideo(context: Context, videoUri: Uri?, text: String, withoutText: Boolean) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "video/*"
            putExtra(Intent.EXTRA_STREAM, videoUri)
            if (!withoutText) putExtra(Intent.EXTRA_TEXT, text)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val chooser = Intent.createChooser(shareIntent, null)
        if (context !is Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}
