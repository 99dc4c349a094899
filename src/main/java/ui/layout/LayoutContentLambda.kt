/*
 * Emits composable content chosen by a case index. Indices 0 to 5 emit nothing and only skip the
 * group when the composer allows it. Any other index builds one layout node with a top-start box
 * measure policy and a modifier sized from SizeDefaults.containerSize(), then runs
 * UiConstants.footerLambda inside that node. The node group is opened with startReusableNode and
 * closed with end(true), and all node properties are applied between these two calls. The
 * companion's shared instances all use indices 0 to 5.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ui.layout

import androidx.compose.ui.Modifier
import box.BoxPolicies
import composition.*
import downloads.ui.UiConstants
import helpers.CompositionHelpers
import nodes.NodeSetters
import runtime.NodeUpdater
import androidx.compose.ui.Alignment
import uicore.ModifierMaterializer
import unit.DpSizes
import androidx.compose.runtime.Composer

class LayoutContentLambda(@JvmField val caseIndex: Int) : (Any?, Any?) -> Any? {

    /**
     * rawComposer must be a Composer and rawChanged a Number; anything else throws
     * ClassCastException on the casts below.
     */
    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        val changed = rawChanged as Number
        if (caseIndex in 0..5) {
            // Empty content: only skips the group when nothing changed
            if (!composer.shouldExecute(changed.toInt() and 1, changed.toInt() and 3 != 2)) {
                composer.skipToGroupEnd()
            }
        } else {
            if (composer.shouldExecute(changed.toInt() and 1, changed.toInt() and 3 != 2)) {
                val constraints = SizeDefaults.containerSize()
                val size: Modifier = androidx.compose.foundation.layout.c_2.a
                // Width and height of the container size become the size arguments of the modifier
                // that is materialized below.
                val maxWidth = DpSizes.width(constraints)
                val maxHeight = DpSizes.height(constraints)
                val modifier = androidx.compose.foundation.layout.c_2.f(
                    Modifier,
                    maxWidth,
                    maxHeight
                )

                val measurePolicy = BoxPolicies.measurePolicy(
                    Alignment.TopStart,
                    false
                )

                // The key hash, the composition-local map and the materialized modifier are
                // gathered before the node group opens, then applied to the node through the
                // setters below.
                val keyHash = composer.compoundKeyHash.hashCode()
                val compositionLocalMap = composer.currentLocalMap()
                val content = ModifierMaterializer.materialize(composer, modifier)

                val constructor = NodeSetters.constructor
                // Must be balanced by end(true) further down; the footer content runs between the
                // two calls, so it is emitted inside this node.
                composer.startReusableNode()

                // Create the layout node on first composition, reuse it afterwards
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }

                // Sets the measure policy, then the locals, then the key hash, then the modifier
                // on the current node.
                NodeUpdater.set(
                    NodeSetters.setMeasurePolicy,
                    composer,
                    measurePolicy
                )

                NodeUpdater.set(
                    NodeSetters.setLocals,
                    composer,
                    compositionLocalMap
                )

                val applier = NodeSetters.setKeyHash

                // The key-hash setter runs only on insertion or when the remembered value differs.
                // For example, a remembered 42 with a current hash of 42 skips the call.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositionHelpers.updateKeyHash(
                        keyHash,
                        composer,
                        keyHash,
                        applier
                    )
                }

                NodeUpdater.set(
                    NodeSetters.setModifier,
                    composer,
                    content
                )

                // Called with a changed value of 0.
                UiConstants.footerLambda.invoke(
                    composer,
                    0
                )

                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
        }
        return Unit
    }

    /**
     * All six instances have an index within 0 to 5, so each takes the empty branch; the
     * node-building branch needs an instance constructed with another index.
     */
    companion object {
        @JvmField
        val CASE_0 = LayoutContentLambda(0)

        @JvmField
        val CASE_1 = LayoutContentLambda(1)

        @JvmField
        val CASE_2 = LayoutContentLambda(2)

        @JvmField
        val CASE_3 = LayoutContentLambda(3)

        @JvmField
        val CASE_4 = LayoutContentLambda(4)

        @JvmField
        val CASE_5 = LayoutContentLambda(5)
    }
}
