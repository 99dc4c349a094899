// Stands in for a minified merged class; kind 9 is a Saver built from a save lambda and a restore lambda.
package app.ui.drag

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class DragLambda(
    @JvmField val kind: Int,
    @JvmField val save: Function2<Any?, Any?, Any?>,
    @JvmField val restore: Function1<Any?, Any?>
) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = save(this, value)

    override fun restore(value: Any): Any? = restore.invoke(value)
}
