// Stands in for Compose's PointerInputScope as gesture detection uses it.
package pointer

interface PointerScope {
    suspend fun awaitGesture(block: Any?)
}
