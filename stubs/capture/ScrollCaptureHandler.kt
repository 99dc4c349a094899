// Stands in for Compose UI's ComposeScrollCaptureCallback: captures a requested area during a scroll capture session.
package capture

import android.view.ScrollCaptureSession
import androidx.compose.ui.unit.IntRect

/**
 * In this stub nothing is scrolled or drawn and the requested bounds come back unchanged, while
 * Compose draws the area onto the session's surface.
 */
open class ScrollCaptureHandler {
    /** Scrolls the requested area into view and draws it; answers the area actually captured. */
    open suspend fun capture(session: ScrollCaptureSession, bounds: IntRect): IntRect = bounds

    companion object {
        @JvmStatic
        suspend fun capture(handler: ScrollCaptureHandler, session: ScrollCaptureSession, bounds: IntRect): Any =
            handler.capture(session, bounds)
    }
}
