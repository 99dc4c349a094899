/*
 * Holds four lambda bodies selected by kind, each combining the captured first and second values
 * and count with the single invoke argument. Kinds 0 and 3 place content in a LayoutScope offset
 * by a scroll amount. Kind 1 drops stale entries from a sync state's tracked set when a
 * SyncEventItem arrives. Kind 2 forwards a video selection through a callback and, depending on
 * count, sends follow-up events. Every branch returns Unit.
 */
package app.coroutine

import dordeza.dwitch.app.ui.home.model.TwitchVideoData
import android.content.Context
import app.collection.ItemSet
import app.core2.LayoutInfo
import app.core2.ScrollLayout
import app.core2.ScrollRequest
import app.home.state.BottomSheetDismiss
import app.home.state.TrackEventAction
import app.home.state.VideoSelectedEvent
import app.runtime.ScopeObservations
import app.sync.SyncEvent
import app.sync.SyncEventItem
import app.sync.SyncItem
import app.sync.SyncState
import app.ui.placement.LayoutParams
import app.ui.placement.LayoutScope
import app.util.AppUtils
import androidx.compose.foundation.gestures.Orientation

class UiActionHandler(
    val count: Int, val kind: Int, val first: Any, val second: Any
) : Function1<Any?, Any?> {

    /**
     * Builds the scroll-placement variant: kind is fixed to 3 and the arguments are reordered into
     * first, second and count.
     */
    constructor(first: ScrollRequest, second: LayoutParams, count: Int) : this(count, 3, first, second)

    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val state = first as ScrollingLayout
                val scrollOffset = second as LayoutParams
                val scope = p1 as LayoutScope
                var maxScroll = state.scrollState.maxValue.get()
                if (maxScroll < 0) {
                    maxScroll = 0
                }
                // The scroll is clamped to 0..count; for example maxValue 500 with count 300 gives
                // 300, so content shifts by -300.
                maxScroll = maxScroll.coerceAtMost(count)
                val shift = -maxScroll
                // A vertical layout shifts the content vertically, otherwise horizontally, always by
                // the clamped scroll amount.
                val x = if (state.isVertical) 0 else shift
                val y = if (state.isVertical) shift else 0
                // measuring is raised only around the place call and lowered right after it.
                scope.measuring = true
                LayoutScope.place(
                    scope,
                    scrollOffset,
                    x,
                    y
                )
                scope.measuring = false
            }

            1 -> {
                val state = first as SyncState
                val items = second as ItemSet
                val next = p1 as SyncEvent
                val token = state.version
                // Entries are removed only when the state's version still equals count, items is
                // the state's current trackedItems set and the event is a SyncEventItem; otherwise
                // nothing happens.
                if (token == count && items == state.trackedItems && next is SyncEventItem) {
                    // Walk the occupied slots of the set's metadata groups
                    val a = items.controls
                    val last = a.size - 2
                    // A controls array shorter than 2 leaves no group to scan.
                    if (last >= 0) {
                        var block = 0
                        while (true) {
                            var l3 = a[block]
                            // A group passing this mask test has no occupied slot, so only the
                            // end-of-scan check runs for it.
                            if ((((l3.inv() shl 7) and l3) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // s is 8 for each group before last and 7 for the last one.
                                val s = 8 - ((block - last).inv() ushr 31)
                                for (t in 0 until s) {
                                    if ((l3 and 255L) < 128L) {
                                        val index = (block shl 3) + t
                                        val value = items.items[index]
                                        // A slot whose stored version differs from count is
                                        // treated as stale: its observation is released and the
                                        // slot is removed.
                                        val isMatch = items.versions[index] != count
                                        if (isMatch) {
                                            val diag = next.observations
                                            ScopeObservations.release(diag, value, state)
                                            if (value is SyncItem) {
                                                // A SyncItem absent from the event's observations is
                                                // also discarded from pending, and every stale
                                                // SyncItem is removed from derived when derived
                                                // exists.
                                                if (!diag.contains(value)) {
                                                    ScopeObservations.discard(next.pending, value)
                                                }
                                                state.derived?.remove(value)
                                            }
                                        }
                                        if (isMatch) items.removeSlot(
                                            index
                                        )
                                    }
                                    l3 = l3 shr 8
                                }
                                if (s != 8) {
                                    break
                                }
                            }
                            if (block == last) {
                                break
                            }
                            block++
                        }
                    }
                }
            }
            2 -> {
                val onClick = first as (Any?) -> Any?
                val context = second as Context
                val video = p1 as TwitchVideoData.TwitchVideo
                onClick(
                    VideoSelectedEvent(
                        video
                    )
                )
                // count 0 or 1 also dismisses the bottom sheet and sends a tracking event, count 4
                // or more calls onFrequentSelection, and counts 2 and 3 send only the selection.
                if (count <= 1) {
                    onClick(BottomSheetDismiss)
                    onClick(TrackEventAction("bottom_sheet_shown_far"))
                }
                if (count >= 4) {
                    AppUtils.onFrequentSelection(context)
                }
            }
            else -> {
                val request = first as ScrollRequest
                val scrollParams = second as LayoutParams
                val scope = p1 as LayoutScope
                val anchor = request.anchor
                val controller = request.controller
                val config = request.config
                // offsetProvider may return null, in which case bounds receive a null layout
                // value.
                val layout = request.offsetProvider.invoke() as LayoutInfo?
                val bounds = ScrollLayout.bounds(
                    scope, anchor, config, layout?.value, false, scrollParams.contentSize
                )
                // Orientation is always vertical here, so controller.update and placement move
                // content only along y.
                val orientation = Orientation.Vertical
                val target = scrollParams.neighborTarget
                controller.update(
                    orientation,
                    bounds,
                    count,
                    target
                )
                // Content is placed at y = -round(offset); an offset of 12.6 places it at -13.
                LayoutScope.placeAt(scope, scrollParams, 0, Math.round(-controller.offset.get()))
            }
        }
        return Unit
    }
}
