// Minified coil size types (served): a_2(px) = Dimension.Pixels, g_2 = Size, e_2(size) = a fixed SizeResolver.
package kb

import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver

fun a_2(px: Int): Dimension = Dimension.Pixels(px)

typealias g_2 = Size

fun e_2(size: Size): SizeResolver = SizeResolver(size)
