/*
 * Adapts a ColorSource to ColorState: color() reads the source and unwraps a TickColor. Equality
 * and hashing go through the wrapped source, so two proxies over one source compare equal.
 */
package ui.layout

import graphics.ColorState
import graphics.TickColor

class StateProxy(@JvmField val state: ColorSource) : ColorState, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = state

    override fun color(): Long {
        return (state.get() as TickColor).value
    }

    override fun equals(other: Any?): Boolean {
        return other is ColorState &&
                other is kotlin.jvm.internal.FunctionAdapter &&
                state == other.functionDelegate
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }
}
