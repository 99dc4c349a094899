// Stands in for Compose's CompositionLocalConsumerModifierNode.currentValueOf.
package app.node

import app.player.PlayerController

object NodeLocals {
    /**
     * Missing keys give null, where Compose falls back to the local's default.
     */
    @JvmStatic
    fun read(node: PlayerController, key: Any?): Any? = node.locals[key]
}
