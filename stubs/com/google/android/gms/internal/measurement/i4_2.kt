// Stands in for a minified class of merged library helpers; E is androidx.core's FontsContractCompat.requestFont;
// u is a cached material icon (which one the minified name hides: a core Rounded icon stands in).
package com.google.android.gms.internal.measurement

import android.content.Context
import android.os.Handler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Share
import androidx.core.provider.FontsContractCompat
import requests.FontQuery

object i4_2 {
    /** The premium screen's second advantage icon (no promotional text when sharing). */
    @JvmStatic
    fun u(): androidx.compose.ui.graphics.vector.ImageVector =
        Icons.Rounded.Share

    @JvmStatic
    fun E(
        context: Context?,
        requests: List<Any>,
        style: Int,
        italic: Boolean,
        timeout: Int,
        handler: Handler,
        callback: FontsContractCompat.FontRequestCallback,
    ) {
        // Only requests[0] reaches the library, and style, italic and timeout are never read; the
        // four-argument requestFont takes one FontRequest and no style, italic or timeout
        // argument.
        FontsContractCompat.requestFont(context!!, (requests[0] as FontQuery).toFontRequest(), callback, handler)
    }

    /** The NavController state that rememberNavController's saver restores into (context, back-stack maps, deep-link flag). */
    class NavControllerState(@JvmField val a: Context) {
        class Impl {
            @JvmField
            val m: MutableMap<String, ArrayDeque<f9.k_2>> = LinkedHashMap()

            @JvmField
            var d_2: android.os.Bundle? = null

            @JvmField
            var e: Array<android.os.Bundle>? = null

            @JvmField
            val l: MutableMap<Int, String?> = LinkedHashMap()
        }

        @JvmField
        val b = Impl()

        @JvmField
        var e = false
    }

    /** The date of a download (milliseconds since the epoch) in the default locale's medium date format, e.g. "Dec 15, 2026". */
    @JvmStatic
    fun L(timeMillis: Long): String = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(java.util.Date(timeMillis))

    /** createNavController(context) */
    @JvmStatic
    fun n(context: Context): NavControllerState = NavControllerState(context)
}
