// Stands in for Coil-compose's SubcomposeAsyncImageKt and LocalImageLoader helpers under minified
// names: e = SubcomposeAsyncImage(state, modifier, transform, alignment, contentScale, content),
// g = the current ImageLoader, a = the default model-equality delegate; handing on to Coil 2.
package ab

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.LocalImageLoader
import coil.compose.SubcomposeAsyncImage
import compose.callComposable

object v_2 {
    /** The default model-equality delegate (Coil 2 compares models with equals). */
    @JvmField
    val a: Any = Any()

    /** The image loader the composition provides (Coil 2's LocalImageLoader) */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun g(local: Any?, composer: Composer): coil.ImageLoader = callComposable(composer, 0) { LocalImageLoader.current }

    /** SubcomposeAsyncImage with a content lambda (compiled form: scope, composer, changed) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(
        state: p_2, modifier: Modifier, transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
        alignment: Alignment, contentScale: ContentScale, content: Any, composer: Composer, changed: Int, changed1: Int,
    ) = callComposable(composer, 0) {
        SubcomposeAsyncImage(
            model = state.model,
            contentDescription = null,
            imageLoader = state.imageLoader,
            modifier = modifier,
            transform = transform,
            alignment = alignment,
            contentScale = contentScale,
        ) {
            compose.FunctionCalls.invoke3(content, this, currentComposer, 0)
        }
    }

    /** AsyncImage(model, contentDescription = null, imageLoader, modifier, contentScale, …) in compiled form, the other parameters at their defaults */
    @JvmStatic
    fun b(
        model: Any?, imageLoader: coil.ImageLoader, modifier: Modifier, contentScale: ContentScale, transform: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = callComposable(composer, 0) {
        // The transform argument is dropped here, so Coil's default transform applies instead of a
        // passed one.
        coil.compose.AsyncImage(model = model, contentDescription = null, imageLoader = imageLoader, modifier = modifier, contentScale = contentScale)
    }

    /** A placeholder image in compiled form: (model, modifier, contentDescription); with no model it draws nothing over the modifier. */
    @JvmStatic
    fun c(model: Any?, modifier: Modifier, contentDescription: String?, composer: Composer, changed: Int, mask: Int) =
        callComposable(composer, 0) {
            if (model == null) androidx.compose.foundation.layout.Box(modifier)
            else coil.compose.AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier)
        }
}
