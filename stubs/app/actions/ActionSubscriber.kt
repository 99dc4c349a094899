// Stands in for a library subscriber that registers actions in its registry.
package app.actions

class ActionRegistry {
    private val actions = ArrayList<(Any?) -> Any?>()

    fun register(action: (Any?) -> Any?) {
        actions.add(action)
    }

    fun dispatch(value: Any?) = actions.forEach { it(value) }
}

class ActionSubscriber {
    @JvmField val registry = ActionRegistry()
}
