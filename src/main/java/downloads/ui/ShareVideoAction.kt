/*
 * Shares a video URI through BundleUtils.shareVideo. It attaches the string resource
 * all_text_promotional_text_for_sharing_videos and passes isSave straight through.
 */
package downloads.ui

import dordeza.dwitch.app.R

import android.content.Context
import android.net.Uri

import utils.BundleUtils

/**
 * Shares a video together with the promotional sharing text.
 */
class ShareVideoAction(
    val context: Context,
    val variant: Int,
) : (Uri, Boolean) -> Unit {
    override fun invoke(videoUri: Uri, isSave: Boolean) {
        // The value of variant does not change the outcome: the 0, 1 and else branches all load
        // the same string and make the same call.
        when (variant) {
            0 -> {
                val promotionalText = context.getString(R.string.all_text_promotional_text_for_sharing_videos)
                BundleUtils.shareVideo(context, videoUri, promotionalText, isSave)
            }
            1 -> {
                val promotionalText = context.getString(R.string.all_text_promotional_text_for_sharing_videos)
                BundleUtils.shareVideo(context, videoUri, promotionalText, isSave)
            }
            else -> {
                val promotionalText = context.getString(R.string.all_text_promotional_text_for_sharing_videos)
                BundleUtils.shareVideo(context, videoUri, promotionalText, isSave)
            }
        }
    }
}
