// Compose's Composer under invented names (composition.UiComposer; runtime.Composer) and the compiled-code members their callers use.
package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

typealias UiComposer = Composer

/** shouldExecute(flags, parametersChanged): run unless the composer is skipping and nothing changed */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

/** startReplaceGroup */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** end(isNode): endNode for a node, otherwise the end of a replace group */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** currentCompositionLocalMap */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
