// Stands in for kotlinx.coroutines' Mutex() factory.
package locks

import kotlinx.coroutines.sync.Mutex

object Locks {
    @JvmStatic
    fun newLock(): Mutex = Mutex()
}
