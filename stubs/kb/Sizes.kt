// Minified coil size helpers (served): a_2(px) = Dimension.Pixels, e_2(size) = a fixed SizeResolver.
package kb

import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver

fun a_2(px: Int): Dimension = Dimension.Pixels(px)

fun e_2(size: Size): SizeResolver = SizeResolver(size)
