// Stands in for firebase-components' ComponentFactory and a library value transformer under invented names.
package registry

import container.ComponentContainer

interface ComponentFactory {
    fun resolve(container: ComponentContainer): Any?
}

interface ValueTransformer {
    fun apply(any: Any?): Any?
}
