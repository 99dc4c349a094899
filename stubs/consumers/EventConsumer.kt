// Stands in for a library consumer callback (androidx.core Consumer-like).
package consumers

interface EventConsumer {
    fun accept(o: Any?)
}
