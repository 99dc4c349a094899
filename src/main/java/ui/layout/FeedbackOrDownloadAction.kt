/*
 * Wraps one of three click actions in a no-argument callback chosen by the constructor used. Each
 * constructor records a case index and spreads its arguments over the shared untyped slots target,
 * callback and settings, and invoke casts them back by case. Case 0 shows a popup anchor. Case 1
 * opens either this app's store listing or a feedback email, depending on a user setting. Case 2
 * opens the store listing of a downloader app picked by video URL type. Cases 1 and 2 log an event
 * and then run onDone.
 */
package ui.layout

import dordeza.dwitch.app.R
import dordeza.dwitch.app.ui.home.model.VideoUrlType
import android.content.Context
import android.os.Build
import graphics.ColorConversions
import intents.IntentUtils
import runtime.UserSettings
import androidx.compose.ui.unit.LayoutDirection

class FeedbackOrDownloadAction : () -> Unit {
    /**
     * Selects the branch in invoke: 0 for the popup, 1 for store or feedback, and any other value
     * for the download branch; the constructors only ever set 0, 1 or 2.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Passed unchanged to PopupAnchor.show in case 0; in cases 1 and 2 it goes through
     * ColorConversions.toArgb before reaching openStoreListing.
     */
    @JvmField
    val packedValue: Long

    /**
     * Invoked after the work in cases 1 and 2; in case 0 it is handed to show instead of being
     * called here.
     */
    @JvmField
    val onDone: () -> Any?

    @JvmField
    val target: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val settings: Any?

    constructor(
        packedValue: Long,
        context: Context,
        onDone: () -> Any?,
        trackEvent: (String) -> Any?,
        userSettings: UserSettings
    ) {
        // Slot layout for case 1: target is the Context, callback the tracking function, settings
        // the UserSettings; branch 1 of invoke casts in this same order.
        caseIndex = 1
        target = context
        callback = trackEvent
        this.packedValue = packedValue
        this.onDone = onDone
        settings = userSettings
    }

    constructor(
        videoUrlType: VideoUrlType,
        context: Context,
        packedValue: Long,
        trackEvent: (String) -> Any?,
        onDone: () -> Any?
    ) {
        // Slot layout for case 2 differs from case 1: target is the VideoUrlType, callback the
        // Context and settings the tracking function.
        caseIndex = 2
        target = videoUrlType
        callback = context
        this.packedValue = packedValue
        settings = trackEvent
        this.onDone = onDone
    }

    constructor(
        popupAnchor: PopupAnchor,
        onDone: () -> Any?,
        popupPosition: PopupPosition,
        packedValue: Long,
        layoutDirection: LayoutDirection
    ) {
        // Slot layout for case 0: target is the PopupAnchor, callback the PopupPosition and
        // settings the LayoutDirection.
        caseIndex = 0
        target = popupAnchor
        this.onDone = onDone
        callback = popupPosition
        this.packedValue = packedValue
        settings = layoutDirection
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The casts run at click time, so a slot that does not match its case throws
        // ClassCastException here rather than in the constructor.
        when (caseIndex) {
            0 -> {
                val popupAnchor = target as PopupAnchor
                val popupPosition = callback as PopupPosition
                val layoutDirection = settings as LayoutDirection
                popupAnchor.show(onDone, popupPosition, packedValue, layoutDirection)
            }

            1 -> {
                // Feedback mail for low ratings, store page otherwise
                val context = target as Context
                val trackParam = callback as (String) -> Any?
                val userSettings = settings as UserSettings

                // A value of 3 or more opens the listing for this app's own package; 2 or less,
                // including zero and negatives, sends the feedback email. For example, 3 opens the
                // listing and logs rate_app_click_far.
                if (userSettings.intValue() > 2) {
                    IntentUtils.openStoreListing(ColorConversions.toArgb(packedValue), context, "dordeza.dwitch.app")
                    trackParam.invoke("rate_app_click_far")
                } else {
                    val feedbackEmail = context.getString(R.string.app_feedback_email)
                    val subject = context.getString(R.string.all_text_feedback_email_subject)
                    // Fills the resource's format arguments in order with the fixed "2.21" and 27,
                    // then the device manufacturer and model from Build.
                    val body = context.getString(
                        R.string.all_text_feedback_email_body,
                        "2.21",
                        27,
                        Build.MANUFACTURER,
                        Build.MODEL
                    )
                    IntentUtils.sendFeedbackEmail(context, feedbackEmail, subject, body)
                    trackParam.invoke("send_feedback_click_far")
                }
                // Runs after either branch, once the tracking call has returned.
                onDone.invoke()
            }

            else -> {
                // Opens the store page of the downloader app matching the URL type
                val videoUrlType = target as VideoUrlType
                val context = callback as Context
                val trackParam = settings as (String) -> Any?

                when (videoUrlType) {
                    VideoUrlType.TWITTER -> {
                        val tweeloadPkg = context.getString(R.string.app_tweeload_package_name)
                        IntentUtils.openStoreListing(ColorConversions.toArgb(packedValue), context, tweeloadPkg)
                        trackParam.invoke("download_tweeload_click_saa")
                    }

                    VideoUrlType.INSTAGRAM -> {
                        val vdfrPkg = context.getString(R.string.app_vdfr_package_name)
                        IntentUtils.openStoreListing(ColorConversions.toArgb(packedValue), context, vdfrPkg)
                        trackParam.invoke("download_vdfr_click_saa")
                    }

                    VideoUrlType.FACEBOOK -> {
                        val vdfrPkg = context.getString(R.string.app_vdfr_package_name)
                        IntentUtils.openStoreListing(ColorConversions.toArgb(packedValue), context, vdfrPkg)
                        trackParam.invoke("download_vdfr_click_saa")
                    }

                    VideoUrlType.REDDIT -> {
                        val vidditPkg = context.getString(R.string.app_viddit_package_name)
                        IntentUtils.openStoreListing(ColorConversions.toArgb(packedValue), context, vidditPkg)
                        trackParam.invoke("download_viddit_click_saa")
                    }

                    VideoUrlType.THREADS -> {
                        val tvdPkg = context.getString(R.string.app_tvd_package_name)
                        IntentUtils.openStoreListing(ColorConversions.toArgb(packedValue), context, tvdPkg)
                        trackParam.invoke("download_tvd_click_saa")
                    }

                    else -> {
                        // no action
                    }
                }
                onDone.invoke()
            }
        }
    }
}
