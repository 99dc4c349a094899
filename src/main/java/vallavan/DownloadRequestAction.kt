/*
 * Handles a request to download a video. When both durations are valid, it forwards the video to
 * onVideoSelected, shows the starting-download toast and plays a confirming haptic. Otherwise it
 * shows the matching error toast with a rejecting haptic. VideoItem builds one of these and
 * captures the flags, video, context and view current at that time.
 */
package vallavan

import dordeza.dwitch.app.R
import dordeza.dwitch.app.ui.home.model.TwitchVideoData
import android.content.Context
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import utils.BundleUtils

class DownloadRequestAction(
    val startValid: Boolean,
    val endValid: Boolean,
    val onVideoSelected: (TwitchVideoData.TwitchVideo) -> Unit,
    val video: TwitchVideoData.TwitchVideo,
    val context: Context,
    val view: View,
) : () -> Unit {

    override fun invoke() {
        when {
            startValid && endValid -> {
                onVideoSelected(video)

                BundleUtils.showToast(
                    0,
                    context,
                    context.getString(R.string.download_preferences_text_starting_download)
                )

                // CONFIRM and REJECT exist only from API 30, so older devices fall back to
                // VIRTUAL_KEY in both branches.
                if (Build.VERSION.SDK_INT >= 30) {
                    view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                } else {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                }
            }

            else -> {
                // When both durations are invalid the start message wins; the end message appears
                // only once start is valid.
                val errorMessage = if (!startValid) {
                    context.getString(R.string.download_preferences_error_invalid_start_duration)
                } else {
                    context.getString(R.string.download_preferences_error_invalid_end_duration)
                }

                BundleUtils.showToast(0, context, errorMessage)
                if (Build.VERSION.SDK_INT >= 30) {
                    view.performHapticFeedback(HapticFeedbackConstants.REJECT)
                } else {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                }
            }
        }
    }
}
