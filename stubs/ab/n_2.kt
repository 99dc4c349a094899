// Stands in for Coil-compose's AsyncImagePainter companion under a minified name (u = DefaultTransform).
package ab

import coil.compose.AsyncImagePainter

object n_2 {
    @JvmField
    val u: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform
}
