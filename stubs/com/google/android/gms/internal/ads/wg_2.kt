// Stands in for a minified string helper merged into a Play-services ads class: n appends a string and a char and returns the text.
package com.google.android.gms.internal.ads

object wg_2 {
    @JvmStatic
    fun n(builder: StringBuilder, text: String?, end: Char): String = builder.append(text).append(end).toString()

    /** The attribution event name of a ping code. */
    @JvmStatic
    fun c(code: Int): String = "ping_$code"
}
