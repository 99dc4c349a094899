// Stands in for the OSS licenses getPackageName API call (a GMS TaskApiCall; not served): with no licenses service it answers the default.
package com.google.android.gms.common.api.internal

class x_2(@JvmField val client: Any?, @JvmField val defaultValue: String?) {
    fun run(): Any? = defaultValue
}
