// Stands in for the helper that turns an attached layout node's bounds into a Region.
package bounds

import geometry.Region
import layout.LayoutTarget

object BoundsCalculator {
    @JvmStatic
    fun compute(target: LayoutTarget): Region = Region(target.left, target.top, target.right, target.bottom)
}
