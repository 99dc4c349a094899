// Stand-ins for navigation's NavDestination / NavGraph internals (parent, id info, graph nodes), the back-stack entry, the deep-link builder and its view model.
package navigation

import androidx.lifecycle.ViewModel

class DestinationInfo(@JvmField val id: Int)

open class Destination(@JvmField val info: DestinationInfo) {
    @JvmField
    var parent: DestinationGraph? = null
}

class GraphState(@JvmField val startId: Int) {
    @JvmField
    val nodes = LinkedHashMap<Int, Destination>()

    /**
     * Looks only in this graph's own nodes, while NavGraph.findNode also searches its parent
     * graphs.
     */
    fun findNode(id: Int): Destination? = nodes[id]
}

class DestinationGraph(info: DestinationInfo, @JvmField val graphState: GraphState) : Destination(info)

object DestinationHierarchy {
    /** The destination followed by its parents. */
    @JvmStatic
    fun of(destination: Destination): Sequence<Destination> = generateSequence(destination) { it.parent }
}

class BackStackEntry(@JvmField val id: String, @JvmField val destination: Destination)

class NavigationViewModel : ViewModel()
