// Stands in for kotlinx-serialization-json internals (not served): p_2 = a deferred descriptor, m_2 = JsonElement.
package co

class p_2(private val deferred: () -> Any?) {
    val original: Any? by lazy(deferred)
}

abstract class m_2
