// Stands in for the colour lambda that StateProxy adapts to a ColorState (a function whose get() gives a TickColor).
package ui.layout

interface ColorSource : Function<Any?> {
    fun get(): Any?
}
