// Stands in for firebase-components' ComponentContainer (not served) as the Firebase registrars read it.
package components

interface ComponentContainer {
    fun get(key: Any?): Any?
}
