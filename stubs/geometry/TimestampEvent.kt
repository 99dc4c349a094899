// Stands in for a boxed packed Offset (x high, y low) handed to slider drawing callbacks.
package geometry

class TimestampEvent(@JvmField val packed: Long)
