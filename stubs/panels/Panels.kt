// Stands in for a library panel controller and its callbacks (unidentified; plain stand-ins).
package panels

interface PanelCallbacks

/** Shows or hides a target through its toggle. */
fun interface PanelToggle {
    fun update(target: Any?, value: Boolean)
}

class PanelController(@JvmField val target: Any?, @JvmField val toggle: PanelToggle)
