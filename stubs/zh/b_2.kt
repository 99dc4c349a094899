// Stands in for Crashlytics' analytics event receiver (not served): k = log an event.
package zh

interface b_2 {
    fun k(params: android.os.Bundle, name: String)
}
