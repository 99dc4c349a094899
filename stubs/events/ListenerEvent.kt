// Stands in for Media3's ListenerSet.Event (a listener callback) under an invented name.
package events

interface ListenerEvent {
    fun invoke(o: Any?)
}
