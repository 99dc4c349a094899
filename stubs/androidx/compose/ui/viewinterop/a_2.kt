// Minified ui AndroidView_androidKt: b = AndroidView(factory, modifier, update) with the composer it is given.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import compose.callComposable

object a_2 {
    @JvmStatic
    fun b(factory: Function1<Any?, Any?>, modifier: Modifier, update: Function1<Any?, Any?>?, composer: Composer, changed: Int) =
        callComposable(composer, 0) {
            // Ignores changed, which compiled Compose code uses to skip work.
            AndroidView(
                factory = { context: Context -> factory(context) as View },
                modifier = modifier,
                update = { view: View -> update?.invoke(view) },
            )
        }
}
