// Stands in for Coil-compose's image state under its minified name (model, model-equality delegate,
// image loader), as the compiled SubcomposeAsyncImage call builds it; Coil 2 takes these as arguments.
package ab

class p_2(@JvmField val model: Any?, @JvmField val modelEqualityDelegate: Any?, @JvmField val imageLoader: coil.ImageLoader)
