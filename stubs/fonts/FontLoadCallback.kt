// Stands in for Compose's Google-Fonts request callback: resumes the waiting coroutine with the typeface.
package fonts

import android.graphics.Typeface
import androidx.core.provider.FontsContractCompat
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FontLoadCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val font: DownloadableFont,
) : FontsContractCompat.FontRequestCallback() {
    override fun onTypefaceRetrieved(typeface: Typeface) {
        continuation.resume(typeface)
    }

    override fun onTypefaceRequestFailed(reason: Int) {
        continuation.resumeWithException(IllegalStateException("Failed to load $font (reason=$reason)"))
    }
}
