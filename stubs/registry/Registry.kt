// Stands in for firebase-components' ComponentFactory and a library value transformer under invented names.
package registry

interface ComponentFactory {
    fun resolve(container: components.ComponentContainer): Any?
}

interface ValueTransformer {
    fun apply(any: Any?): Any?
}
