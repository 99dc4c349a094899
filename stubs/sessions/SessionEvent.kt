// Stands in for Firebase Sessions' SessionEvent (not served).
package sessions

class SessionEvent(@JvmField val eventType: String)
