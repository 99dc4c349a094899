// Stands in for Firebase Remote Config (not served; it needs a project's keys and Google's servers):
// nothing is ever fetched, so every key answers its default.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfig private constructor() {
    private val defaults: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()

    /** The in-app defaults (what setDefaultsAsync would set). */
    fun setDefaults(values: Map<String, Any>) {
        defaults.putAll(values)
    }

    /**
     * Only "true", in any case, counts; Firebase also accepts 1, t, yes, y and on.
     */
    fun getBoolean(key: String): Boolean = when (val value = defaults[key]) {
        is Boolean -> value
        is String -> value.equals("true", ignoreCase = true)
        else -> DEFAULT_VALUE_FOR_BOOLEAN
    }

    fun getString(key: String): String = defaults[key]?.toString() ?: DEFAULT_VALUE_FOR_STRING

    companion object {
        const val DEFAULT_VALUE_FOR_BOOLEAN = false
        const val DEFAULT_VALUE_FOR_STRING = ""

        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
