// Stands in for foundation's internal LazyListInterval: the key and content-type lambdas and the
// item content (a composable lambda taking the item scope, the index, the composer and flags).
package i1

class f_2(@JvmField val key: Function1<*, *>?, @JvmField val type: Function1<*, *>, @JvmField val item: Any)
