// Stands in for a Firebase component/instance provider (not served).
package providers

interface InstanceProvider {
    fun provide(): Any
}
