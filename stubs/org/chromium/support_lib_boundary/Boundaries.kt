// Stands in for androidx.webkit's boundary interfaces (org.chromium.support_lib_boundary, not served).
package org.chromium.support_lib_boundary

import android.webkit.WebView

/**
 * Empty here, unlike the library's interface, which declares many WebView methods.
 */
interface WebViewProviderBoundaryInterface

interface ProfileStoreBoundaryInterface

interface StaticsBoundaryInterface

interface WebViewProviderFactoryBoundaryInterface {
    fun createWebView(view: WebView): Any?

    fun getProfileStore(): Any?

    fun getStatics(): Any?

    fun getSupportedFeatures(): Array<String>
}
