// Minified members of Compose's Composer (ComposerImpl), each handing on to the real member.
@file:OptIn(InternalComposeApi::class)

package h2

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/** startRestartGroup */
fun Composer.Y(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup */
fun Composer.r(): ScopeUpdateScope? = endRestartGroup()

/** shouldExecute (runtime 1.8; here its 1.7 form: run unless skipping), with the arguments in the minified order (flags, parametersChanged) */
fun Composer.N(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

/** skipToGroupEnd */
fun Composer.Q() = skipToGroupEnd()

/** rememberedValue */
fun Composer.K(): Any? = rememberedValue()

/** updateRememberedValue */
fun Composer.h0(value: Any?) = updateRememberedValue(value)

/** changed(Any?) */
fun Composer.f(value: Any?): Boolean = changed(value)

/** changedInstance */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** changed(Boolean) */
fun Composer.g(value: Boolean): Boolean = changed(value)

/** changed(Long) */
fun Composer.e(value: Long): Boolean = changed(value)

/** changed(Int) */
fun Composer.d(value: Int): Boolean = changed(value)

/** consume */
fun <T> Composer.j(key: CompositionLocal<T>): T = consume(key)

/** inserting */
val Composer.S: Boolean get() = inserting

/** compoundKeyHash */
val Composer.T: Int get() = compoundKeyHash

/** currentCompositionLocalMap */
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode */
fun Composer.a0() = startReusableNode()

/** createNode */
fun <T> Composer.k(factory: () -> T) = createNode(factory)

/** useNode */
fun Composer.k0() = useNode()

/** end(isNode): endNode for a node, otherwise the end of a replace group */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** startReplaceGroup */
fun Composer.W(key: Int) = startReplaceGroup(key)

/** startReplaceableGroup */
fun Composer.X(key: Int) = startReplaceableGroup(key)
