// Stands in for minified collection and Bundle helpers: a map snapshot, and Bundle writes of strings, string lists and nested bundles.
package util

import android.os.Bundle

object MapUtils {
    @JvmStatic
    fun <K, V> snapshot(map: Map<K, V>): Map<K, V> = LinkedHashMap(map)
}

object StateWrites {
    @JvmStatic
    fun putStringList(bundle: Bundle, key: String, values: List<String>) = bundle.putStringArrayList(key, ArrayList(values))

    @JvmStatic
    fun putState(key: String, target: Bundle, value: Bundle?) = target.putBundle(key, value)

    @JvmStatic
    fun putString(key: String, value: String?, target: Bundle) = target.putString(key, value)
}
