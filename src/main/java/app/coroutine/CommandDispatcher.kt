/*
 * Dispatches a single argument to one of eleven handlers picked by kind, each casting receiver to
 * a specific view model, node or handler and p to the event type that handler expects. Most
 * branches forward an event, or replace a state holder's value with a modified copy. Several start
 * work by handing an action object to CoroutineLauncher.launch on the receiver's scope. Kind 0
 * scans a hash set's metadata groups to launch one load per selected item when active is set, and
 * kind 3 turns a key event into either committed text or a bound edit action. Every branch returns
 * Unit except kind 3, which returns a Boolean.
 */
package app.coroutine

import dordeza.dwitch.app.R
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import app.actions.ActionSubscriber
import app.ads.AdRequestBuilder
import app.ads.AdRequestCallback
import app.ads.interstitial.InterstitialAdLoader
import app.concurrent.CoroutineLauncher
import app.concurrent.ErrorHandler
import app.core2.KeyInputHandler
import app.geometry.TimestampEvent
import app.home.state.HomeViewModel
import app.home.state.NavigationEvent
import app.input.KeyEventWrapper
import app.input.KeyEvents
import app.node.NodeLocals
import app.player.PlaybackCallback
import app.player.PlayerController
import app.player.state.PlaybackState
import app.player.state.PlaybackStateKey
import app.player.sync.PlaybackSyncAction
import app.mireria.ui.AnalyticsEvent
import app.mireria.ui.HomeEvent
import app.mireria.ui.HomeEventDismiss
import app.mireria.ui.HomeEventHide
import app.mireria.ui.HomeEventRetry
import app.mireria.ui.HomeEventShowAd
import app.mireria.ui.HomeEventWithActivity
import app.mireria.ui.InterstitialAdListener
import app.mireria.ui.MireRiaState
import app.mireria.ui.PremiumViewModel
import app.registry.SelectionRegistry
import app.tasks.ResumableTask
import app.text.edit.InputScope
import app.text.input.TextInput
import app.text.input.TextState
import app.tracking.TrackedItem
import app.ui.lambdas.TextRange
import app.ui.layout.KeyActionRunner
import app.util.AppUtils
import app.video.PlayerEvent
import app.video.PlayerEventBoolean
import app.video.PlayerEventInt
import app.video.PlayerEventLong
import app.video.PlayerEventOther
import app.video.PlayerEventPosition
import app.video.PlayerEventToggle
import app.video.VideoViewModel
import settings.SettingsAction
import settings.SettingsEvent
import settings.SettingsEventFirst
import settings.SettingsEventSecond
import permissions.PermissionsViewModel
import downloads.ui.DownloadsViewModel
import downloads.ui.StateEvent
import kotlin.concurrent.withLock

/**
 * kind picks the branch in invoke and is the only constructor argument kept as a property here;
 * the others go straight to the superclass constructor.
 */
class CommandDispatcher(
    arity: Int,
    receiver: Any?,
    f: Class<*>,
    name: String,
    base: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.k_2(arity, flags, f, receiver, name, base), Function1<Any?, Any?> {

    /**
     * Each branch casts p and receiver unchecked, so a kind paired with the wrong receiver or
     * argument type throws ClassCastException.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val isEnabled = p as Boolean
            val r = receiver as ClickableNode
            r.run {
                val selected = items
                // true enters selection mode; false launches a load for every selected item only
                // when active is non-null, then always clears the set and exits selection.
                if (isEnabled) enterSelection() else {
                    if (active != null) {
                        // Walk the occupied slots of the set's metadata groups
                        val keys = selected.metadata
                        val vals = selected.elements
                        // limit is size - 2, so the final long of keys is never scanned as a
                        // group; with 3 longs, groups 0 and 1 are scanned.
                        val limit = keys.size - 2
                        for (block in 0..limit) {
                            var bits = keys[block]
                            // A group passing this mask test has no byte with its high bit clear,
                            // and so no occupied slot per the test below; it is skipped, or ends
                            // the scan if it is the last group.
                            if ((((bits.inv() shl 7) and bits) and -0x7f7f7f7f7f7f7f80L) == -0x7f7f7f7f7f7f7f80L) {
                                if (block != limit) continue
                                break
                            }
                            // n is 8 for every group before limit and 7 for the last: at block ==
                            // limit, (0).inv() is -1, whose top bit shifted down gives 1.
                            val n = 8 - ((block - limit).inv() ushr 31)
                            for (slot in 0 until n) {
                                // A low byte below 128 marks an occupied slot, whose element sits
                                // at block * 8 + slot; for example block 1, slot 3 gives index 11.
                                if ((bits and 255L) < 128L) {
                                    val t = vals[(block shl 3) + slot] as TrackedItem
                                    CoroutineLauncher.launch(scope(), null, null, ItemLoadAction(r, t, null, 0), 3)
                                }
                                bits = bits shr 8
                            }
                            if (n != 8) break
                            if (block == limit) break
                        }
                    }
                    // Clearing comes after the scan so the loop reads the set's arrays while they
                    // still hold the selected items.
                    selected.clear(); exitSelection()
                }
            }
            Unit
        }
        1 -> {
            val event = p as StateEvent
            (receiver as DownloadsViewModel).onEvent(event)
            Unit
        }
        2 -> {
            val event = p as NavigationEvent
            (receiver as HomeViewModel).handleEvent(event)
            Unit
        }
        3 -> {
            val key = (p as KeyEventWrapper).event
            val h = receiver as KeyInputHandler
            val home = h.keyState
            val bubble = h.forwardAll

            // A combining accent is held until the next key press resolves it
            val committed: TextInput? = run {
                // Only key-down events carrying a non-control character can commit text; anything
                // else goes on to the binding lookup below.
                if (key.action != KeyEvent.ACTION_DOWN) return@run null
                if (Character.isISOControl(key.unicodeChar)) return@run null
                val dead = h.deadKeys
                val codePoint = run {
                    val c = key.unicodeChar
                    // A combining accent is stored as pending with its flag bits masked off and
                    // yields no character, so the accent key itself commits nothing.
                    if ((c and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        dead.pending = c and KeyCharacterMap.COMBINING_ACCENT_MASK
                        return@run null
                    }
                    val pending = dead.pending ?: return@run c
                    dead.pending = null
                    // getDeadChar returns 0 when the pending accent cannot combine with c; then c
                    // is committed alone, and the accent is lost because pending was already
                    // cleared.
                    KeyCharacterMap.getDeadChar(pending, c).takeIf { it != 0 } ?: c
                } ?: return@run null
                TextInput(String(intArrayOf(codePoint), 0, 1), 1)
            }
            // With forwardAll set, the committed text is sent out and keyState reset; the same
            // flag is returned as whether the event was consumed.
            if (committed != null) {
                if (bubble) {
                    h.out(AppUtils.singletonList(committed)); home.value = null
                }
                bubble
            } else if (KeyEvents.type(key) == 2) {
                val b = h.bindings.find(key)
                // No binding means not handled, and a repeatable binding is refused too unless
                // forwardAll is set.
                if (b == null || (b.repeatable && !bubble)) false else {
                    // done starts true and is passed to the runner, so the returned result is
                    // whatever the runner leaves in it.
                    val done = kotlin.jvm.internal.Ref.BooleanRef().also { it.element = true }
                    val snapshot = h.snapshot
                    val scope = InputScope(
                        snapshot,
                        h.selection,
                        h.editor.text(),
                        home
                    )
                    KeyActionRunner(b, h, done, 15).invoke(scope)
                    val sameRange = TextRange.areEqual(scope.range, snapshot.selection)
                    val text = scope.text
                    // onValueChange fires only when the action changed the selection range or the
                    // text, and receives a snapshot copy carrying the new text and range.
                    if (!sameRange || text != snapshot.text) {
                        h.onValueChange.invoke(TextState.copy(snapshot, text, scope.range, 4))
                    }
                    // history is marked dirty after every bound action that runs, whether or not
                    // the value changed.
                    h.history?.dirty = true
                    done.element
                }
            } else {
                false
            }
        }
        4 -> {
            val e = p as Throwable
            (receiver as ErrorHandler).log(e)
            Unit
        }
        5 -> {
            val s = p as Set<Any?>
            val r = receiver as SelectionRegistry
            // Entries are copied under the lock and observers are called after it is released, so
            // no observer runs while holding it.
            r.lock.withLock { r.entries.values.toList() }.forEach { entry ->
                val b = entry.ids
                // i collects the names of the entry's ids found in s. A single id maps to the
                // prebuilt singleSet, and several ids map each matching index to names[index]; for
                // example ids [x, y] with only y in s give {names[1]}.
                val i: Set<Any?> = when (b.size) {
                    0 -> emptySet()
                    1 -> if (s.contains(b[0])) entry.singleSet else emptySet()
                    else -> buildSet {
                        b.forEachIndexed { index, id -> if (s.contains(id)) add(entry.names[index]) }
                    }
                }
                // An observer is notified only when at least one of its ids is in s.
                if (i.isNotEmpty()) entry.observer.onChanged(i)
            }
            Unit
        }
        6 -> {
            val timestamp = (p as TimestampEvent).timestamp
            val r = receiver as PlayerController
            // With no PlaybackState stored under PlaybackStateKey.key for this node, the timestamp
            // is dropped and nothing is launched.
            val sync = NodeLocals.read(r, PlaybackStateKey.key) as PlaybackState?
            if (sync != null) {
                val onUpdate = PlaybackCallback(r, timestamp)
                CoroutineLauncher.launch(r.scope(), null, null, PlaybackSyncAction(r, sync, onUpdate, null), 3)
            }
            Unit
        }
        7 -> {
            val action = p as (Any?) -> Any?
            (receiver as ActionSubscriber).registry.register(action)
            Unit
        }
        8 -> {
            val event = p as HomeEvent
            val r = receiver as PremiumViewModel
            val state = r.state

            // HomeEventDismiss and HomeEventHide update state synchronously; the other branches
            // hand work to a launched action or to InterstitialAdLoader.
            when (event) {
                is AnalyticsEvent -> {
                    val measurement = r.firebaseAnalytics.a
                    measurement.c(
                        com.google.android.gms.internal.measurement.d1_2(
                            measurement,
                            null,
                            event.eventName,
                            null,
                            false
                        )
                    )
                }

                is HomeEventWithActivity -> {
                    CoroutineLauncher.launch(r.viewModelScope, null, null, ResumableTask(r, event.activity, null, 12), 3)
                }

                is HomeEventRetry -> {
                    CoroutineLauncher.launch(r.viewModelScope, null, null, LoadDataAction(r, null, 22), 3)
                }

                is HomeEventDismiss -> {
                    val value = state.value
                    // Sent once the success animation of a purchase or restore ends: the user is
                    // premium and the dismiss dialog shows. Hide clears the error message.
                    state.value = value.copy(isUserPremium = true, isConfettiAnimationShown = true, ctaButtonType = app.mireria.model.DialogAction.DISMISS)
                }

                is HomeEventHide -> {
                    state.value = state.value.copy(errorMessage = null)
                }

                is HomeEventShowAd -> {
                    val request = AdRequestCallback(AdRequestBuilder(12))
                    val ctx = r.context
                    // The ad unit id is read from resources through the view model's context, and
                    // the listener is built around the same view model.
                    InterstitialAdLoader
                        .load(ctx, ctx.getString(R.string.premium_plans_interstitial_ad_id), request, InterstitialAdListener(r))
                }
            }
            Unit
        }
        9 -> {
            val event = p as SettingsEvent
            val r = receiver as PermissionsViewModel

            when (event) {
                is SettingsEventFirst -> {
                    // SettingsEventFirst launches SettingsAction with kind 1 and
                    // SettingsEventSecond with kind 0; any other SettingsEvent subtype does
                    // nothing.
                    CoroutineLauncher.launch(r.viewModelScope, null, null, SettingsAction(r, null, 1), 3)
                }

                is SettingsEventSecond -> {
                    CoroutineLauncher.launch(r.viewModelScope, null, null, SettingsAction(r, null, 0), 3)
                }
            }
            Unit
        }
        else -> {
            val e = p as PlayerEvent

            val r = receiver as VideoViewModel
            val state = r.uiState
            when (e) {
                is app.video.AnalyticsEvent -> {
                    val measurement = r.firebaseAnalytics.a
                    measurement.c(
                        com.google.android.gms.internal.measurement.d1_2(
                            measurement,
                            null,
                            e.eventName,
                            null,
                            false
                        )
                    )
                }

                is PlayerEventToggle -> {
                    // Toggle and PlayerEventOther each flip a flag from its current value, so two
                    // events of the same type restore the original state.
                    state.value = state.value.copy(shouldShowPlayerControls = !state.value.shouldShowPlayerControls)
                }

                is PlayerEventBoolean -> {
                    state.value = state.value.copy(isPlaying = e.a)
                }

                is PlayerEventInt -> {
                    state.value = state.value.copy(playbackState = e.a)
                }

                is PlayerEventLong -> {
                    state.value = state.value.copy(currentDuration = e.a)
                }

                is PlayerEventPosition -> {
                    // A negative position leaves totalDuration as it was.
                    if (e.a >=
                        0L
                    ) {
                        state.value = state.value.copy(totalDuration = e.a)
                    } }
                is PlayerEventOther -> {
                    state.value = state.value.copy(isPlaying = !state.value.isPlaying)
                }
            }
            Unit
        }
    }
}
