// Stands in for androidx.webkit's WebViewProviderFactory (webkit is not served).
package webviews

import android.webkit.WebView
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

/**
 * Declares fewer methods than androidx.webkit's WebViewProviderFactory, which also has
 * getWebkitToCompatConverter.
 */
interface ProviderFactory {
    fun createWebView(view: WebView): WebViewProviderBoundaryInterface

    fun getProfileStore(): ProfileStoreBoundaryInterface

    fun getStatics(): StaticsBoundaryInterface

    fun getSupportedFeatures(): Array<String>
}
