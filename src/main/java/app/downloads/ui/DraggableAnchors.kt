/*
 * Maps anchor keys to float positions and answers nearest-anchor queries by a linear scan of the
 * entries. The position lookups return NaN for an absent key or an empty map. Equality and hashing
 * depend only on the map.
 */
package app.downloads.ui

import kotlin.math.abs

class DraggableAnchors(val anchors: Map<out Any, Float>) {

    /**
     * Only a strictly smaller distance replaces the best, so ties keep the earlier entry; e.g.
     * anchors at 0 and 100 with position 50 return the first key.
     */
    fun closestAnchor(position: Float): Any? {
        val entries = anchors.entries.iterator()

        if (!entries.hasNext()) return null
        var minEntry: Map.Entry<Any, Float> = entries.next()
        if (!entries.hasNext()) return minEntry.key

        var minDistance = abs(position - minEntry.value)
        do {
            val nextEntry = entries.next()
            val nextDistance = abs(position - nextEntry.value)
            if (minDistance.compareTo(nextDistance) > 0) {
                minEntry = nextEntry
                minDistance = nextDistance
            }
        } while (entries.hasNext())

        return minEntry.key
    }

    fun closestAnchor(
        position: Float,
        searchUpwards: Boolean,
    ): Any? {
        val entries = anchors.entries.iterator()

        if (!entries.hasNext()) return null
        var minEntry: Map.Entry<Any, Float> = entries.next()
        if (!entries.hasNext()) return minEntry.key

        var minDistance = minEntry.value.let { if (searchUpwards) it - position else position - it }
        // Anchors on the wrong side get infinite distance: searching upwards from 50 past anchors
        // 0 and 100 picks 100; if every anchor is on the wrong side, the first entry wins.
        if (minDistance < 0f) minDistance = Float.POSITIVE_INFINITY
        do {
            val nextEntry = entries.next()
            var nextDistance =
                nextEntry.value.let { if (searchUpwards) it - position else position - it }
            if (nextDistance < 0f) nextDistance = Float.POSITIVE_INFINITY
            if (minDistance.compareTo(nextDistance) > 0) {
                minEntry = nextEntry
                minDistance = nextDistance
            }
        } while (entries.hasNext())

        return minEntry.key
    }

    fun positionOf(value: Any?): Float =
        anchors[value] ?: Float.NaN

    val minPosition: Float
        get() = anchors.values.minOrNull() ?: Float.NaN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraggableAnchors) return false

        return anchors == other.anchors
    }

    override fun hashCode() = anchors.hashCode() * 31

    override fun toString() = "MapDraggableAnchors($anchors)"
}
