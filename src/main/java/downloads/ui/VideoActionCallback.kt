@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package downloads.ui

import android.net.Uri

import ui.layout.sheetState

import downloads.ui.VideoEntry as VideoDownload

import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import androidx.compose.material3.SheetValue

/**
 * Click handler of a video card. Actions 0 and 1 play the video, 2 shares it; while [disabled]
 * is set they hand the item to [onItemClick] instead. Action 3 creates a [SheetState].
 */
class VideoActionCallback : () -> Any {
    val actionId: Int
    val disabled: Boolean
    val firstCallback: Function<*>
    val secondCallback: Function<*>
    val payload: Any?
    val onItemClick: Function1<*, *>

    /**
     * Used only for action 3; payload must be a SheetValue.
     */
    constructor(
        disabled: Boolean,
        firstCallback: Function0<*>,
        secondCallback: Function0<*>,
        payload: SheetValue,
        onItemClick: Function1<*, *>,
    ) {
        actionId = 3
        this.disabled = disabled
        this.firstCallback = firstCallback
        this.secondCallback = secondCallback
        this.payload = payload
        this.onItemClick = onItemClick
    }

    /**
     * actionId must be 0, 1 or 2 here. Any other value reaches the else branch, where casting the
     * VideoDownload payload to SheetValue throws.
     */
    constructor(
        disabled: Boolean,
        onItemClick: Function1<*, *>,
        payload: VideoDownload,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        actionId: Int,
    ) {
        this.actionId = actionId
        this.disabled = disabled
        this.onItemClick = onItemClick
        this.payload = payload
        this.firstCallback = firstCallback
        this.secondCallback = secondCallback
    }

    /**
     * Function-type casts are unchecked, so a callback with the wrong parameter type fails only
     * when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (actionId) {
            0 -> {
                val item = payload as VideoDownload
                val playCallback = firstCallback as (String) -> Unit
                val analyticsCallback = secondCallback as (String) -> Unit
                // While disabled, nothing plays and no analytics event is logged.
                if (disabled) {
                    (onItemClick as (VideoDownload) -> Unit).invoke(item)
                } else {
                    val encodedUri = URLEncoder.encode(item.uri.toString(), StandardCharsets.UTF_8.toString())
                    playCallback(encodedUri)
                    // Logged only after playCallback returns, so an exception there skips the
                    // event.
                    analyticsCallback("play_video_downloads")
                }
                return Unit
            }
            // Same behaviour as action 0, kept under its own id.
            1 -> {
                val item = payload as VideoDownload
                val playCallback = firstCallback as (String) -> Unit
                val analyticsCallback = secondCallback as (String) -> Unit
                if (disabled) {
                    (onItemClick as (VideoDownload) -> Unit).invoke(item)
                } else {
                    val encodedUri = URLEncoder.encode(item.uri.toString(), StandardCharsets.UTF_8.toString())
                    playCallback(encodedUri)
                    analyticsCallback("play_video_downloads")
                }
                return Unit
            }
            2 -> {
                val item = payload as VideoDownload
                val shareCallback = firstCallback as (Uri) -> Unit
                val analyticsCallback = secondCallback as (String) -> Unit
                if (disabled) {
                    (onItemClick as (VideoDownload) -> Unit).invoke(item)
                } else {
                    shareCallback(item.uri)
                    analyticsCallback("share_video_downloads")
                }
                return Unit
            }
            else -> {
                // Any id other than 0 to 2 lands here. Instead of performing an action, it returns
                // a new SheetState built from the stored values.
                val toggleCallback = firstCallback as Function0<*>
                val overflowCallback = secondCallback as Function0<*>
                val overflowItem = payload as SheetValue
                return sheetState(disabled, toggleCallback, overflowCallback, overflowItem, onItemClick)
            }
        }
    }
}
