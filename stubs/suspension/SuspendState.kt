// Stands in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED under an invented name.
package suspension

object SuspendState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
