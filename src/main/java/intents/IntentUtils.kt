/*
 * Starts two outside activities, a Custom Tab on the store page and a mail composer. Each adds
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
 */
package intents

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

object IntentUtils {
    /**
     * Opens the Play Store page of the package in a Custom Tab whose toolbar takes the given
     * colour.
     */
    @JvmStatic
    fun openStoreListing(toolbarArgb: Int, context: Context, packageName: String) {
        val customTabsIntent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarArgb).build())
            .build()
        // Android requires a new task when an activity is started from a context that is not an
        // Activity, such as the application context.
        if (context !is Activity) {
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        customTabsIntent.launchUrl(context, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
    }

    /** Opens the mail app with the address, subject and body filled in. */
    @JvmStatic
    fun sendFeedbackEmail(context: Context, email: String, subject: String, body: String) {
        // ACTION_SENDTO with a mailto: uri limits the handlers to mail apps, and the address goes
        // into EXTRA_EMAIL as a one-element array.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
