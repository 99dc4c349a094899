// Stands in for Firebase Sessions' SessionEvents.SESSION_EVENT_ENCODER (not served): the event's JSON text.
package sessions

object SessionEventJson {
    @JvmField
    val ENCODER = encoding.ReportJson.ENCODER
}
