// Stands in for androidx.collection's open-addressing scatter set/map storage (metadata words, slots, per-slot versions).
package app.collection

class ItemSet(capacity: Int) {
    /**
     * All bytes start empty; androidx.collection also marks a sentinel after the last slot.
     */
    @JvmField
    val controls = LongArray((capacity + 7) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }

    @JvmField
    val items = arrayOfNulls<Any?>(capacity)

    @JvmField
    val versions = IntArray(capacity)

    /** Marks the slot deleted (0xFE) and clears it. */
    fun removeSlot(index: Int) {
        val word = index shr 3
        val shift = (index and 7) shl 3
        controls[word] = (controls[word] and (0xFFL shl shift).inv()) or (0xFEL shl shift)
        items[index] = null
    }
}
