// Stands in for Compose UI's text-input session cancellation handler: clears the host's active session (kind 10).
package handlers

class PairedHandler(@JvmField val kind: Int, @JvmField val scope: Any?, @JvmField val host: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (host as? platform.TextInputHost)?.registry?.activeSession?.set(null)
    }
}
