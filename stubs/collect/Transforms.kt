// Stands in for Guava's Lists.transform (served) under an invented name.
package collect

import com.google.common.base.Function
import com.google.common.collect.Lists

object Transforms {
    @JvmStatic
    fun transform(items: List<Any?>, mapper: Function<Any?, Any?>): List<Any?> = Lists.transform(items, mapper)
}
