// Stand-ins for navigation-compose's composable destination and its back-stack-entry view model.
package composenavigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import navigation.Destination
import navigation.DestinationInfo

class ComposableDestination(info: DestinationInfo) : Destination(info)

class EntryViewModel(@JvmField val handle: SavedStateHandle) : ViewModel()
