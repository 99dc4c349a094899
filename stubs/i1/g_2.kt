// Stands in for foundation's internal LazyListIntervalContent (the LazyListScope a compiled LazyColumn
// content lambda fills): c = its intervals, a(count, interval) adds one.
package i1

class g_2 {
    class Intervals {
        val list = mutableListOf<Pair<Int, f_2>>()

        /**
         * Adds any count; Compose skips zero, rejects negative.
         */
        fun a(count: Int, interval: f_2) {
            list += count to interval
        }
    }

    @JvmField
    val c = Intervals()
}
