/*
 * Runs one of four context-bound actions on an untyped argument picked by the action code: filling
 * a deep link builder, restoring a navigation controller from a saved Bundle, opening an mp4 Uri
 * in a viewer, or opening a URL string. Each branch casts data to the type it expects, so callers
 * must pass the matching type. Only the restore branch returns a real result, the controller; the
 * others return Unit.
 */
package app.navigation

import dordeza.dwitch.app.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.internal.measurement.i4_2
import f9.k_2
import f9.*
import oa.BundleUtils
import oh.NullChecks
import androidx.navigation.NavDeepLinkDslBuilder

class ActionHandler(val context: Context, val action: Int): (Any?) -> Any{
    override fun invoke(data: Any?): Any {
        when (action) {
            0 -> {
                // Mutates the passed builder in place to ACTION_SEND with the plain-text MIME type
                // from resources; nothing is built here.
                val intent = data as NavDeepLinkDslBuilder
                intent.action = Intent.ACTION_SEND
                intent.mimeType = context.getString(R.string.app_mime_type_text_plain)
            }

            1 -> {
                val bundle = data as Bundle?
                val controller = i4_2.n(context)
                if (bundle != null) {
                    // The class loader is set before any value is read, so nested parcelable
                    // entries are unparceled with the loader of controller.a.
                    bundle.classLoader = controller.a.classLoader
                }
                val impl = controller.b
                val backStackStates = impl.m
                // Restores the navigator state, back stack and saved back stack states from the bundle
                if (bundle != null) {
                    impl.d_2 = if (bundle.containsKey("android-support-nav:controller:navigatorState"))
                        BundleUtils.requireBundle(bundle, "android-support-nav:controller:navigatorState")
                    else null
                    impl.e = if (bundle.containsKey("android-support-nav:controller:backStack"))
                        BundleUtils.requireBundleList(bundle, "android-support-nav:controller:backStack").toTypedArray()
                    else null
                    // Clearing first makes the restore replace, not merge with, states already
                    // held in the map; this happens only when a bundle is present.
                    backStackStates.clear()
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                        && bundle.containsKey("android-support-nav:controller:backStackIds")
                    ) {
                        val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                            ?: NullChecks.keyNotFound("android-support-nav:controller:backStackDestIds")
                        val ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                            ?: NullChecks.keyNotFound("android-support-nav:controller:backStackIds")
                        // Destination ids and string ids are paired by position, so entry i of one
                        // belongs with entry i of the other; an empty string is stored as null.
                        destIds.forEachIndexed { index, destId ->
                            impl.l.put(destId, if (ids[index] != "") ids[index] else null)
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?: NullChecks.keyNotFound("android-support-nav:controller:backStackStates")
                        for (id in stateIds) {
                            // Each listed id has its own key made by appending the id, and ids
                            // whose key is absent are skipped rather than stored empty.
                            val key = "android-support-nav:controller:backStackStates:$id"
                            if (bundle.containsKey(key)) {
                                val states = BundleUtils.requireBundleList(bundle, key)
                                val deque = ArrayDeque<k_2>(states.size)
                                for (state in states) {
                                    deque.addLast(k_2(state))
                                }
                                backStackStates.put(id, deque)
                            }
                        }
                    }
                }
                if (bundle != null) {
                    val deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // null when the key is absent from the bundle
                    val restored: Boolean? =
                        if (!deepLinkHandled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null
                        else deepLinkHandled
                    controller.e = restored ?: false
                }
                return controller
            }

            2 -> {
                val url = data as Uri
                val intent = Intent(Intent.ACTION_VIEW, url)
                intent.setDataAndType(url, "video/mp4")
                context.startActivity(intent)
            }

            else -> {
                val url = data as String
                BundleUtils.openUrl(context, url)
            }
        }
        return Unit
    }
}
