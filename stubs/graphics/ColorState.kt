// Stands in for Compose's ColorProducer (a colour read on demand) and a boxed packed colour (TickColor).
package graphics

fun interface ColorState {
    fun color(): Long
}

class TickColor(@JvmField val value: Long)
