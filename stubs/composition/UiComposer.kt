// Compiled-code members of Compose's Composer as their callers use them.
package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** shouldExecute(flags, parametersChanged): run unless the composer is skipping and nothing changed */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

/** startReplaceGroup */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** end(isNode): endNode for a node, otherwise the end of a replace group */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** currentCompositionLocalMap */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
