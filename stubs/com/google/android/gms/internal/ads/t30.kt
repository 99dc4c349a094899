// Stands in for an AdMob internal class (not served): HashManager's text helpers: n = the string as hashable chars, a = a char's value.
package com.google.android.gms.internal.ads

object t30 {
    @JvmStatic
    fun n(text: String, keepAll: Boolean): CharArray = text.filter { keepAll || it.isLetterOrDigit() }.toCharArray()

    @JvmStatic
    fun a(ch: Char): Long = ch.code.toLong()
}
