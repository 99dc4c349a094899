// Stand-in for navigation-compose's composable destination.
package composenavigation

import navigation.Destination
import navigation.DestinationInfo

class ComposableDestination(info: DestinationInfo) : Destination(info)

