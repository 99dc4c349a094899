// Stand-ins for navigation-compose's composable destination and its back-stack-entry view model (EntryViewModel, the same stand-in as viewmodels.StateHandleViewModel).
package composenavigation

import navigation.Destination
import navigation.DestinationInfo

class ComposableDestination(info: DestinationInfo) : Destination(info)

typealias EntryViewModel = viewmodels.StateHandleViewModel
