// Stands in for the Analytics Connector listener (not served): g = onMessageTriggered.
package sh

interface b_2 {
    fun g(type: Int, extras: android.os.Bundle)
}
