/*
 * Collects many small one-argument transforms into one Mapper, with kind selecting which one runs.
 * Kinds cover navigation transitions, context unwrapping, destination-tree lookups, view model and
 * scroll-state creation, list keys and a DataStore corruption fallback. Each branch casts value to
 * the type it expects, so passing a value of the wrong type throws ClassCastException. Some
 * branches build further TransformLambda instances, such as slide transitions that use kinds 3 and
 * 4 as offset functions.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log

import androidx.lifecycle.y0_2

import animation.AnimationSpecs

import composenavigation.ComposableDestination

import downloads.ui.DownloadsItem

import functions.Mapper

import grids.GridStates

import lists.ListInfo

import navigation.BackStackEntry
import navigation.Destination
import navigation.DestinationGraph
import navigation.DestinationHierarchy
import navigation.NavigationViewModel

import sessions.SessionConfigs

import storage.StoreCorruptionException

import transitions.TransitionScope
import transitions.Transitions

import viewmodels.StateHandleViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.LazyListState
import androidx.navigation.NavDeepLinkDslBuilder

class TransformLambda(
    val kind: Int,
) : Mapper {
    /**
     * Builds a kind 17 instance, whose invoke returns Unit for any value.
     */
    constructor(index: Int, info: ListInfo) : this(17)

    override fun invoke(value: Any?): Any? =
        when (kind) {
            // The offset function is kind 4, which negates: a full offset of 300 becomes -300, so
            // the slide moves the other way from kind 2.
            0 -> Transitions.slide(TransformLambda(4))

            1 -> Transitions.fade(AnimationSpecs.build(0f, 200f, null, 5), 2)

            // Kind 3 returns the offset unchanged, so a full offset of 300 stays 300.
            2 -> Transitions.slide(TransformLambda(3))

            3 -> value as Int

            4 -> -(value as Int)

            5 -> {
                val deepLinkBuilder = value as NavDeepLinkDslBuilder
                deepLinkBuilder.action = "android.intent.action.MAIN"
                Unit
            }

            // Steps one level out of a ContextWrapper; a Context that is not a wrapper yields
            // null, ending a walk up the chain.
            6 -> {
                val it = value as Context
                if (it is ContextWrapper) it.baseContext else null
            }

            7 -> {
                val it = value as Context
                if (it is ContextWrapper) it.baseContext else null
            }

            8 -> NavigationViewModel()

            9 -> {
                val it = value as Context
                (if (it is ContextWrapper) it else null)?.baseContext
            }

            10 -> {
                val it = value as Context
                // Used to stop an unwrapping walk once an Activity is reached; any other Context
                // yields null.
                if (it is Activity) it else null
            }

            11 -> {
                val it = value as Destination
                it.parent
            }

            // For a graph, returns the node whose id is the graph's startId; a plain destination
            // yields null.
            12 -> {
                val it = value as Destination
                if (it is DestinationGraph) {
                    val graphState = it.graphState
                    graphState.findNode(graphState.startId)
                } else {
                    null
                }
            }

            13 -> {
                val extras = value as CreationExtras
                // Kinds 13 and 18 both build a StateHandleViewModel from the result of y0_2.b on
                // the creation extras.
                StateHandleViewModel(y0_2.b(extras))
            }

            14 -> (value as BackStackEntry).id

            15 -> {
                val transitionScope = value as TransitionScope
                val destination = (transitionScope.targetState() as BackStackEntry).destination
                val composableDestination = destination as ComposableDestination
                val iterator = DestinationHierarchy.of(composableDestination).iterator()
                while (iterator.hasNext()) {
                    iterator.next() as Destination
                }
                null
            }

            16 -> {
                val list = value as List<*>
                // Restores scroll state from a two-element list: [3, 40] gives first visible item
                // 3 with offset 40. A shorter list throws IndexOutOfBoundsException.
                LazyListState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }

            17 -> Unit

            18 -> {
                val extras = value as CreationExtras
                StateHandleViewModel(y0_2.b(extras))
            }

            19, 20 -> {
                val it = value as Destination
                val parent = it.parent
                // Returns the parent only when this destination is the parent's start destination,
                // so repeated calls climb while each node starts its graph; otherwise null.
                if (parent != null && parent.graphState.startId == it.info.id) parent else null
            }

            21 -> {
                val it = value as Destination
                it.info.id
            }

            22 -> {
                val list = value as List<*>
                // Same two-element layout as kind 16, here for a lazy grid.
                LazyGridState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }

            23 -> {
                val layoutInfo = GridStates.emptyLayoutInfo
                emptyList<Any>()
            }

            24 -> {
                val layoutInfo = GridStates.emptyLayoutInfo
                -1
            }

            25 -> {
                // Returns true for null and false for any other value.
                value == null
            }

            26 -> {
                val downloadsItem = value as DownloadsItem
                // Keys a downloads item by its ad id or video id; any other subtype throws
                // NoWhenBranchMatchedException.
                when (downloadsItem) {
                    is DownloadsItem.Ad -> downloadsItem.ad.id
                    is DownloadsItem.Video -> downloadsItem.video.id
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            27 -> {
                val it = value as Int
                // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
                it / 2
            }

            28 -> Unit

            else -> {
                // Any kind above 28, and any negative one, expects a StoreCorruptionException,
                // logs it as a warning and returns SessionConfigs.DEFAULT.
                val ex = value as StoreCorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex)
                SessionConfigs.DEFAULT
            }
        }
}
