// Stands in for androidx.core's MenuHostHelper (served, private fields): its list of menu providers.
package menuhost

import java.util.concurrent.CopyOnWriteArrayList

/** A menu provider that hears when the menu closes. */
fun interface MenuProviderLike {
    fun notifyClosed()
}

class ProviderEntry(@JvmField val provider: MenuProviderLike)

class MenuHost {
    @JvmField val b: Any = CopyOnWriteArrayList<ProviderEntry>()
}
