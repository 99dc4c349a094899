/*
 * Click handler that passes the clipboard's text to onCopied with haptic feedback, or shows an
 * empty-clipboard toast when there is no text; in both cases it then logs clipboard_click_home.
 */
package app.home.state

import dordeza.dwitch.app.R

import android.content.Context
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View

import util.showToast
import androidx.compose.ui.platform.ClipboardManager

internal class ClipboardCopyAction(
    private val clipboardSource: ClipboardManager,
    private val onCopied: (String) -> Unit,
    private val view: View,
    private val context: Context,
    private val logEvent: (String) -> Unit,
) : () -> Unit {

    override fun invoke() {
        val clipboardManager = clipboardSource as ClipboardManager
        val normalized = clipboardManager.getText()?.text
        if (normalized != null) {
            onCopied(clipboardManager.getText()!!.text)
            // HapticFeedbackConstants.CONFIRM exists only from API 30, so older devices get
            // VIRTUAL_KEY instead.
            if (Build.VERSION.SDK_INT >= 30) {
                view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            } else {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            // The copied toast appears only below API 31; from 31 on, the haptic is the only
            // feedback here.
            if (Build.VERSION.SDK_INT < 31) {
                context.showToast(context.getString(R.string.home_text_link_copied))
            }
        } else {
            context.showToast(context.getString(R.string.home_text_link_empty_clipboard))
        }
        logEvent("clipboard_click_home")
    }
}
