// Stands in for minified Bundle readers (requireBundle, requireBundleList) and hands openUrl on to the app's utils.BundleUtils.
package oa

import android.content.Context
import android.os.Bundle
import oh.NullChecks

object BundleUtils {
    @JvmStatic
    fun requireBundle(bundle: Bundle, key: String): Bundle = bundle.getBundle(key) ?: NullChecks.keyNotFound(key)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun requireBundleList(bundle: Bundle, key: String): List<Bundle> =
        bundle.getParcelableArrayList<Bundle>(key) ?: NullChecks.keyNotFound(key)

    @JvmStatic
    fun openUrl(context: Context, url: String) = utils.BundleUtils.openUrl(context, url)
}
