// Stands in for a Compose input event with its uptime.
package app.geometry

class TimestampEvent(@JvmField val timestamp: Long)
