// Stands in for NavController's saved-state internals (back queue, back-stack id maps, navigator provider) that its saveState reads.
package navigation

import android.os.Bundle

class NavControllerHolder(@JvmField val impl: Impl, @JvmField val deepLinkHandled: Boolean) {
    class Impl(
        @JvmField val backStackStates: Map<String, List<SavedEntry>>,
        @JvmField val backQueue: List<QueuedEntry>,
        @JvmField val backStackMap: Map<Int, String?>,
        @JvmField val navigatorProvider: NavigatorProvider
    )

    class NavigatorProvider(@JvmField val navigators: Map<String, Any>)

    class DestinationInfo(@JvmField val id: Int)

    class EntryDestination(@JvmField val info: DestinationInfo)

    class SavedStateController {
        /**
         * Writes nothing into the bundle, while SavedStateRegistryController.performSave stores
         * each registered provider's state there.
         */
        fun performSave(outBundle: Bundle) {}
    }

    class EntryState(private val args: Bundle?) {
        @JvmField
        val savedStateController = SavedStateController()

        fun arguments(): Bundle? = args
    }

    class QueuedEntry(@JvmField val id: String, @JvmField val destination: EntryDestination, @JvmField val entryState: EntryState)

    class Record(@JvmField val id: Any?, @JvmField val destinationId: Int, @JvmField val args: Any?, @JvmField val savedState: Any?)

    class SavedEntry(@JvmField val record: Record)
}
