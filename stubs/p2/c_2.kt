// Minified ComposableLambdaImpl (a composable lambda object built from a key and a body): runs the body in its own restart group so it recomposes on its own.
package p2

import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
class c_2(@JvmField val key: Int, @JvmField val block: Any, @JvmField val tracked: Boolean) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    /**
     * Unlike Compose, tracked is ignored: no read of this lambda is recorded, and the body gets
     * changed without bits saying whether the lambda itself changed.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = (composer as Composer).startRestartGroup(key)
        val result = (block as (Any?, Any?) -> Any?).invoke(c, changed)
        c.endRestartGroup()?.updateScope { nc, _ -> invoke(nc, (changed as Int) or 1) }
        return result
    }

    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? {
        val c = (composer as Composer).startRestartGroup(key)
        val result = compose.FunctionCalls.invoke3(block, p1, c, changed)
        c.endRestartGroup()?.updateScope { nc, _ -> invoke(p1, nc, (changed as Int) or 1) }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? {
        val c = (composer as Composer).startRestartGroup(key)
        val result = compose.FunctionCalls.invoke4(block, p1, p2, c, changed)
        c.endRestartGroup()?.updateScope { nc, _ -> invoke(p1, p2, nc, (changed as Int) or 1) }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: Any?, changed: Any?): Any? {
        val c = (composer as Composer).startRestartGroup(key)
        val result = (block as (Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(p1, p2, p3, c, changed)
        c.endRestartGroup()?.updateScope { nc, _ -> invoke(p1, p2, p3, nc, (changed as Int) or 1) }
        return result
    }
}
