// Stands in for two kinds of UI elements that keep one pending change until they are invalidated.
package elements

open class PrimaryElement {
    @JvmField var pendingChange: Any? = null
}

open class SecondaryElement {
    @JvmField var pendingChange: Any? = null
}
