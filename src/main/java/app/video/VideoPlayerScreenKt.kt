/*
 * Builds a Compose video player screen on a Media3 ExoPlayer, from reading a view model's state
 * down to the buttons and slider. VideoPlayerScreen collects VideoPlayerState, sets the system bar
 * theme from the night-mode bits and passes the state and a handleEvent reference to
 * VideoPlayerContent. VideoPlayerContent builds the player once, wraps onEvent, player, state and
 * the context action into callbacks, and hands them to VideoPlayerLayout, which registers player
 * effects and stacks PlayerSurface under AnimatedControlsOverlay. Each composable packs one 3-bit
 * field per parameter into dirty ints, each field taking its higher value (4, 32, 256, ...) when
 * the composer check returns true. composer.N decides whether the body runs, callbacks are rebuilt
 * only when their fields say so, and a restart lambda is always stored on the scope from
 * composer.r().
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.video

import a3.m0_2
import g7.*
import h2.*
import ui.layout.*
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.view.Window
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import c1.v1_2
import ui.layout.f5_2
import ui.layout.l6_2
import ui.layout.o3_2
import ui.layout.r4_2
import ui.layout.t5_2
import c7.e0_2
import com.google.android.gms.internal.ads.kv1
import com.google.android.gms.internal.measurement.b4_2
import ee.j0_2
import eh.c0_2
import g1.g1_2
import g1.u0_2
import g7.p0_2
import g7.x_2
import java.util.Collections
import java.util.Random
import downloads.ui.NavigationAction
import k1.h0_2
import x0.x0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.text.TextStyle
import androidx.media3.common.MediaItem
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.media3.exoplayer.source.MediaSource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.Typography
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SliderColors
import androidx.compose.foundation.layout.Arrangement

// --- Icon Slot Constants ---
val ForwardIconSlot: p2.c_2 = p2.c_2(-894437125, q2.d(19), false)

/**
 * Icon content for the left button of PlaybackButtonRow, passed as the sixth argument of o3_2.i
 * next to the rewind wrapper; ForwardIconSlot fills the same place on the right button.
 */
val RewindIconSlot: p2.c_2 = p2.c_2(366369027, q2.d(18), false)

/**
 * Icon content for the second button of ActionButtons, the one that runs AnalyticsClickAction
 * built from onNextClicked and onSettingsClicked.
 */
val ShareIconSlot: p2.c_2 = p2.c_2(-1184367326, q2.d(17), false)

/**
 * Icon content for the first button of ActionButtons, which runs onPreviousClicked without a
 * wrapper.
 */
val BackIconSlot: p2.c_2 = p2.c_2(-950097685, q2.d(16), false)

// --- Helper Functions ---

fun applySystemBarTheme(isDark: Boolean, composer: Composer, changed: Int) {
    // isDark takes bits 1-3 of dirty, 4 when composer.g(isDark) is true and 2 otherwise, ORed onto
    // changed. The body casts the view's context to Activity, so the hosting view's context must
    // be an Activity itself, or the cast throws ClassCastException.
    composer.Y(-2049227682)
    val dirty = (if (composer.g(isDark)) 4 else 2) or changed
    // The second argument is true when bit 0 is set or isDark's field is not 2. Example: changed 0
    // and composer.g false give dirty 2, so it is false and composer.Q() runs instead of the body.
    if (composer.N(dirty and 1, (dirty and 3) != 2)) {
        val view = composer.j(androidx.compose.ui.platform.LocalView) as View
        val window: Window = (view.context as Activity).window
        // The g9.k_2 effect captures isDark, window and view, so it is rebuilt when composer.h
        // reports window or view or when isDark's field holds 4; otherwise the object from
        // composer.K() goes to h2.b_2.c unchanged.
        val invalid = composer.h(window) or ((dirty and 0xe) == 4) or composer.h(view)
        var effect = composer.K()
        if (invalid || effect === Composer.Empty) {
            effect = g9.k_2(isDark, window, view)
            composer.h0(effect)
        }
        // Re-runs the window effect whenever the theme flag changes
        h2.b_2.c(isDark, effect as Function1<Any?, Any?>, composer)
    } else {
        // On this path no effect is built or passed to h2.b_2.c.
        composer.Q()
    }
    val scope: ScopeUpdateScope? = composer.r()
    if (scope != null) {
        // The restart lambda gets the incoming changed, not dirty. PlayStateLambda is also the
        // type PlaybackButtonRow builds its center icon from, there with isPlaying alone.
        scope.d = PlayStateLambda(changed, isDark)
    }
}

/**
 * Arranges three full-width children in order: ActionButtons, PlaybackButtonRow and
 * TimelineSlider. Their measure policy comes from Arrangement.SpaceEvenly, and the outer modifier
 * goes through b_2.g with 16 and 16. Callbacks bind by position, not by name. onRewindTenClicked
 * and onPreviousClicked become ActionButtons' first and second callbacks. onPlayPauseClicked
 * drives the center button, onNextClicked the left one and onForwardTenClicked the right one.
 * onSettingsClicked goes to both ActionButtons and PlaybackButtonRow's onInteraction.
 * onTimelineChange reaches the slider only inside EventCallbackLambda tag 6.
 */
fun PlaybackControls(
    modifier: Modifier,
    isPlaying: Boolean,
    currentDuration: Long,
    totalDuration: Long,
    onRewindTenClicked: Function0<Any?>,
    onPreviousClicked: Function0<Any?>,
    onPlayPauseClicked: Function0<Any?>,
    onNextClicked: Function0<Any?>,
    onForwardTenClicked: Function0<Any?>,
    onTimelineChange: Function1<Any?, Any?>,
    onSettingsClicked: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int
) {
    composer.Y(2087249234)
    // Every field is ORed in without first checking changed, and no modifier field is computed, so
    // bits 1-3 come from changed alone. Example: composer.g(isPlaying) true adds 32 to bits 4-6,
    // false adds 16. Each later parameter sits three bits higher, so onTimelineChange lands as
    // 536870912 or 268435456 in bits 28-30.
    val dirty = changed or
            (if (composer.g(isPlaying)) 32 else 16) or
            (if (composer.e(currentDuration)) 256 else 128) or
            (if (composer.e(totalDuration)) 2048 else 1024) or
            (if (composer.h(onRewindTenClicked)) 16384 else 8192) or
            (if (composer.h(onPreviousClicked)) 131072 else 65536) or
            (if (composer.h(onPlayPauseClicked)) 1048576 else 524288) or
            (if (composer.h(onNextClicked)) 8388608 else 4194304) or
            (if (composer.h(onForwardTenClicked)) 67108864 else 33554432) or
            (if (composer.h(onTimelineChange)) 536870912 else 268435456)
    // Ten fields fill dirty up to bit 30, so onSettingsClicked gets its own int with 4 or 2 in
    // bits 1-3.
    val dirty1 = if (composer.h(onSettingsClicked)) 4 else 2
    // The mask keeps bit 0 and the low bit of each of the ten fields. 306783378 is 0x12492492, the
    // pattern when every field holds its lower value (2, 16, 128, ...) and bit 0 is clear. So the
    // body runs when any field holds its higher value or bit 0 is set. dirty1 is compared with 2
    // the same way.
    if (composer.N(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
        val padding = 16f
        val paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, padding, padding)
        val measurePolicy = g1.t_2.a(Arrangement.SpaceEvenly, Alignment.Start, composer, 6)
        // The sequence from here through the last h2.b_2.v repeats in each layout function of this
        // file; only the measure policy and the modifier given to t2.a_2.c change. The children
        // follow it, before composer.p(true).
        val compositeKeyHash = composer.T.hashCode()
        val localMap: CompositionLocalMap = composer.l()
        val materialized = t2.a_2.c(composer, paddedModifier)
        val nodeFactory: () -> Any = s3.i_2.b
        composer.a0()
        // composer.S selects composer.k(nodeFactory) on one branch and composer.k0() on the other;
        // the same flag also forces j0_2.s below.
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.k0()
        }
        h2.b_2.v(s3.i_2.e, composer, measurePolicy)
        h2.b_2.v(s3.i_2.d, composer, localMap)
        val setCompositeKeyHash = s3.i_2.f
        // j0_2.s runs when composer.S is true or the value from composer.K() differs from
        // compositeKeyHash.
        if (composer.S || composer.K() != compositeKeyHash) {
            j0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        h2.b_2.v(s3.i_2.c, composer, materialized)

        val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val actionsModifier = androidx.compose.foundation.layout.c_2.k(fillWidth)
        // Example: onRewindTenClicked's field is bits 13-15, and 16384 >> 9 = 32 lands in
        // ActionButtons' bits 4-6 (its onPreviousClicked). onPreviousClicked's 131072 >> 9 = 256
        // lands in bits 7-9 (its onNextClicked). dirty1's 4 << 9 = 2048 lands in bits 10-12 (its
        // onSettingsClicked). The 6 puts a 3 in the modifier field for fillWidth.
        val shifted9 = dirty shr 9
        ActionButtons(
            (shifted9 and 0x380) or (shifted9 and 0x70) or 6 or ((dirty1 shl 9) and 0x1c00),
            onRewindTenClicked,
            onPreviousClicked,
            onSettingsClicked,
            composer,
            actionsModifier
        )

        val buttonsModifier = androidx.compose.foundation.layout.c_2.k(fillWidth)
        // shifted3 moves each field down one slot. onPlayPauseClicked's bits 19-21 become bits
        // 16-18 (0x70000), onNextClicked lands in the callee's onRewindClicked field (0x380000)
        // and onForwardTenClicked in its onForwardClicked field (0x1c00000). dirty1 << 24 puts
        // onSettingsClicked into bits 25-27, the onInteraction field.
        val shifted3 = dirty shr 3
        // 0x6d86 is 6 | 0x180 | 0xc00 | 0x6000: a 3 in the modifier field and in the fields of the
        // three Float sizes (32, 50, 80). PlaybackButtonRow computes no fields for these. A 3
        // keeps the low bit its mask compares, so these constants alone never make its body run.
        // isPlaying's field (0x70) keeps its position.
        PlaybackButtonRow(
            buttonsModifier,
            isPlaying,
            32f,
            50f,
            80f,
            onPlayPauseClicked,
            onNextClicked,
            onForwardTenClicked,
            onSettingsClicked,
            composer,
            (dirty and 0x70) or 0x6d86 or (shifted3 and 0x70000) or (shifted3 and 0x380000) or
                    (shifted3 and 0x1c00000) or ((dirty1 shl 24) and 0xe000000)
        )

        val timelineModifier = androidx.compose.foundation.layout.b_2.h(
            androidx.compose.foundation.layout.c_2.k(fillWidth),
            padding,
            0.0f,
            2
        )
        // The EventCallbackLambda wrapper is rebuilt only when onTimelineChange's field holds
        // 536870912. Otherwise the object from composer.K() is passed on, unless it is
        // Composer.Empty.
        val invalidSeek = (dirty and 0x70000000) == 536870912
        var onSeek = composer.K()
        if (invalidSeek || onSeek === Composer.Empty) {
            onSeek = EventCallbackLambda(onTimelineChange, 6)
            composer.h0(onSeek)
        }
        // currentDuration's bits 7-9 shift down to bits 4-6 and totalDuration's bits 10-12 to bits
        // 7-9. The onSeek field (bits 10-12) stays 0, so TimelineSlider runs composer.h on the
        // wrapper itself.
        TimelineSlider(
            timelineModifier,
            currentDuration,
            totalDuration,
            onSeek as Function1<Any?, Any?>,
            composer,
            (shifted3 and 0x70) or 6 or (shifted3 and 0x380)
        )
        composer.p(true)
    } else {
        composer.Q()
    }
    val scope: ScopeUpdateScope? = composer.r()
    if (scope != null) {
        // TimelineControls uses the same ControlsRestartLambda type, with 0 instead of this
        // trailing 1. Both get changed rather than dirty.
        scope.d = ControlsRestartLambda(
            modifier, isPlaying, currentDuration, totalDuration, onRewindTenClicked, onPreviousClicked,
            onPlayPauseClicked, onNextClicked, onForwardTenClicked, onTimelineChange, onSettingsClicked, changed, 1
        )
    }
}

/**
 * Places three buttons in a centered row, with a buttonSpacing gap between each pair. The left
 * button runs onRewindClicked, the center onPlayPauseClicked and the right onForwardClicked. Each
 * click goes through an AnalyticsClickAction that also holds onInteraction, tagged 10, 11 and 12
 * from left to right. The side buttons get c_2.e with sideButtonSize and the center one with
 * centerButtonSize.
 */
fun PlaybackButtonRow(
    modifier: Modifier,
    isPlaying: Boolean,
    buttonSpacing: Float,
    sideButtonSize: Float,
    centerButtonSize: Float,
    onPlayPauseClicked: Function0<Any?>,
    onRewindClicked: Function0<Any?>,
    onForwardClicked: Function0<Any?>,
    onInteraction: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int
) {
    composer.Y(698046209)
    // isPlaying is always ORed in. The four callback fields run composer.h only when changed
    // leaves them 0, so a caller that fills them keeps its own values, as PlaybackControls and
    // TimelineControls do. The modifier and Float fields come only from changed.
    var dirty = changed or (if (composer.g(isPlaying)) 32 else 16)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.h(onPlayPauseClicked)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.h(onRewindClicked)) 1048576 else 524288)
    if ((changed and 0xc00000) == 0) dirty = dirty or (if (composer.h(onForwardClicked)) 8388608 else 4194304)
    if ((changed and 0x6000000) == 0) dirty = dirty or (if (composer.h(onInteraction)) 67108864 else 33554432)
    // 0x2492493 keeps bit 0 and the low bit of ten fields, up to bits 25-27. 38347922 is
    // 0x2492492, the all-lower-value pattern, so any higher value or bit 0 lets the body run.
    if (composer.N(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
        val measurePolicy: MeasurePolicy = u0_2.a(Arrangement.Center, verticalAlignment, composer, 54)
        val compositeKeyHash = composer.T.hashCode()
        val localMap: CompositionLocalMap = composer.l()
        val materialized = t2.a_2.c(composer, modifier)
        val nodeFactory: () -> Any = s3.i_2.b
        composer.a0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.k0()
        }
        h2.b_2.v(s3.i_2.e, composer, measurePolicy)
        h2.b_2.v(s3.i_2.d, composer, localMap)
        val setCompositeKeyHash = s3.i_2.f
        if (composer.S || composer.K() != compositeKeyHash) {
            j0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        h2.b_2.v(s3.i_2.c, composer, materialized)

        val companion: Modifier = Modifier
        val rewindModifier = androidx.compose.foundation.layout.c_2.e(companion, sideButtonSize)
        // All three wrappers capture onInteraction, so one field value of 67108864 rebuilds all of
        // them on the same pass.
        val interactionFlags = dirty and 0xe000000
        // The left wrapper is also rebuilt when onRewindClicked's field (bits 19-21) holds
        // 1048576.
        val invalidRewind = ((dirty and 0x380000) == 1048576) or (interactionFlags == 67108864)
        var onRewind = composer.K()
        val empty: Any = Composer.Empty
        if (invalidRewind || onRewind === empty) {
            onRewind = downloads.ui.AnalyticsClickAction(onRewindClicked, onInteraction, 10)
            composer.h0(onRewind)
        }
        o3_2.i(onRewind as Function0<Any?>, rewindModifier, false, null, null, RewindIconSlot, composer, 1572864, 60)
        // c_2.i with buttonSpacing is passed between the left and center buttons and again after
        // the center one, so the gaps sit only between buttons, not at the row's ends.
        g1.c_2.b(composer, androidx.compose.foundation.layout.c_2.i(companion, buttonSpacing))

        val playPauseModifier = androidx.compose.foundation.layout.c_2.e(companion, centerButtonSize)
        // The center wrapper is also rebuilt when onPlayPauseClicked's field (bits 16-18) holds
        // 131072.
        val invalidPlayPause = (interactionFlags == 67108864) or ((dirty and 0x70000) == 131072)
        var onPlayPause = composer.K()
        if (invalidPlayPause || onPlayPause === empty) {
            onPlayPause = downloads.ui.AnalyticsClickAction(onPlayPauseClicked, onInteraction, 11)
            composer.h0(onPlayPause)
        }
        // The side buttons use the fixed top-level icon slots, but the center content is p2.d.d
        // over PlayStateLambda(isPlaying), so it follows isPlaying on each pass.
        o3_2.i(
            onPlayPause as Function0<Any?>,
            playPauseModifier,
            false,
            null,
            null,
            p2.d.d(1909961466, PlayStateLambda(isPlaying), composer),
            composer,
            1572864,
            60
        )
        g1.c_2.b(composer, androidx.compose.foundation.layout.c_2.i(companion, buttonSpacing))

        val forwardModifier = androidx.compose.foundation.layout.c_2.e(companion, sideButtonSize)
        // The right wrapper is also rebuilt when onForwardClicked's field (bits 22-24) holds
        // 8388608.
        val invalidForward = ((dirty and 0x1c00000) == 8388608) or (interactionFlags == 67108864)
        var onForward = composer.K()
        if (invalidForward || onForward === empty) {
            onForward = downloads.ui.AnalyticsClickAction(onForwardClicked, onInteraction, 12)
            composer.h0(onForward)
        }
        o3_2.i(onForward as Function0<Any?>, forwardModifier, false, null, null, ForwardIconSlot, composer, 1572864, 60)
        composer.p(true)
    } else {
        composer.Q()
    }
    val scope: ScopeUpdateScope? = composer.r()
    if (scope != null) {
        // The restart lambda keeps all ten parameters and the incoming changed.
        scope.d = ButtonRowRestartLambda(
            modifier, isPlaying, buttonSpacing, sideButtonSize, centerButtonSize,
            onPlayPauseClicked, onRewindClicked, onForwardClicked, onInteraction, changed
        )
    }
}

/**
 * Its only child call is androidx.compose.animation.b_2.c. That call receives isVisible, modifier,
 * the values from x0.j0_2.a(null, 3) and x0.j0_2.b(null, 3), and content built by p2.d.d over
 * OverlayContentLambda. Every remaining parameter, from playbackState to onTrackEvent, is captured
 * by that lambda. Nothing else is composed here.
 */
fun AnimatedControlsOverlay(
    modifier: Modifier,
    isVisible: Boolean,
    isPlaying: Boolean,
    currentDuration: Long,
    totalDuration: Long,
    playbackState: Int,
    onPlayPauseClicked: Function0<Any?>,
    onRewindClicked: Function0<Any?>,
    onForwardClicked: Function0<Any?>,
    onSeek: Function1<Any?, Any?>,
    onBackClick: Function0<Any?>,
    onShareClicked: Function0<Any?>,
    onTrackEvent: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    composer.Y(-157461511)
    // Each field is computed only when changed leaves it 0. modifier uses composer.f, Booleans
    // composer.g, Longs composer.e, playbackState composer.d and callbacks composer.h, each adding
    // the higher value when it returns true. The last three callbacks continue in dirty1 from bits
    // 1-3.
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.g(isVisible)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.g(isPlaying)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.e(currentDuration)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.e(totalDuration)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.d(playbackState)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.h(onPlayPauseClicked)) 1048576 else 524288)
    if ((changed and 0xc00000) == 0) dirty = dirty or (if (composer.h(onRewindClicked)) 8388608 else 4194304)
    if ((changed and 0x6000000) == 0) dirty = dirty or (if (composer.h(onForwardClicked)) 67108864 else 33554432)
    if ((changed and 0x30000000) == 0) dirty = dirty or (if (composer.h(onSeek)) 536870912 else 268435456)
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.h(onBackClick)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (composer.h(onShareClicked)) 32 else 16)
    if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (composer.h(onTrackEvent)) 256 else 128)
    // (dirty1 and 0x93) != 146 covers the three slots of changed1: onBackClick,
    // onShareClicked and onTrackEvent.
    if (composer.N(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x93) != 146)) {
        // isVisible's bits 4-6 shift down to bits 1-3, and modifier's bits 1-3 shift up to bits
        // 4-6, matching b_2.c's first two arguments. 0x30d80 is 0x180 | 0xc00 | 0x30000, a 3 in
        // the fields of the third, fourth and sixth arguments. The null fifth argument's field
        // stays 0.
        androidx.compose.animation.b_2.c(
            isVisible,
            modifier,
            x0.j0_2.a(null, 3),
            x0.j0_2.b(null, 3),
            null,
            p2.d.d(
                1740460065,
                OverlayContentLambda(
                    playbackState, isPlaying, currentDuration, totalDuration, onBackClick,
                    onShareClicked, onPlayPauseClicked, onRewindClicked, onForwardClicked, onSeek, onTrackEvent
                ),
                composer
            ),
            composer,
            ((dirty shr 3) and 0xe) or 0x30d80 or ((dirty shl 3) and 0x70)
        )
    } else {
        composer.Q()
    }
    val scope: ScopeUpdateScope? = composer.r()
    if (scope != null) {
        // Both changed and changed1 are kept, so a restart rebuilds the two flag ints from the
        // caller's values.
        scope.d = OverlayRestartLambda(
            modifier, isVisible, isPlaying, currentDuration, totalDuration, playbackState,
            onPlayPauseClicked, onRewindClicked, onForwardClicked, onSeek,
            onBackClick, onShareClicked, onTrackEvent, changed, changed1
        )
    }
}
// --- Main Screen Composable ---

fun VideoPlayerLayout(
    modifier: Modifier,
    player: ExoPlayer,
    isVisible: Boolean,
    isPlaying: Boolean,
    currentDuration: Long,
    totalDuration: Long,
    playbackState: Int,
    onToggleControls: Function0<Any?>,
    onIsPlayingChanged: Function1<Any?, Any?>,
    onPlaybackStateChanged: Function1<Any?, Any?>,
    onPositionChanged: Function1<Any?, Any?>,
    onDurationChanged: Function1<Any?, Any?>,
    onPlayPauseClicked: Function0<Any?>,
    onRewindClicked: Function0<Any?>,
    onForwardClicked: Function0<Any?>,
    onSeek: Function1<Any?, Any?>,
    onBackClick: Function0<Any?>,
    onShareClicked: Function0<Any?>,
    onTrackEvent: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    // Registers a listener effect and a progress effect for the player, then places PlayerSurface
    // and AnimatedControlsOverlay in one box, in that order, both with fillMaxSize. The listener
    // effect, v1_2, captures player and the four onIsPlaying, onPlaybackState, onPosition and
    // onDuration callbacks, and goes to h2.b_2.c with Unit. The progress effect, x0_2, captures
    // currentDuration, player and onPositionChanged, and goes to h2.b_2.e. onToggleControls
    // reaches only PlayerSurface. onSeek reaches the overlay only inside EventCallbackLambda tag
    // 2. The other controls' callbacks pass through unchanged.
    composer.Y(2081659447)
    // The nineteen parameters fill ten fields in dirty, modifier through onPlaybackStateChanged,
    // and nine in dirty1, onPositionChanged through onTrackEvent. Each field is computed only when
    // changed or changed1 leaves it 0.
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.h(player)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.g(isVisible)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.g(isPlaying)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.e(currentDuration)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.e(totalDuration)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.d(playbackState)) 1048576 else 524288)
    if ((changed and 0xc00000) == 0) dirty = dirty or (if (composer.h(onToggleControls)) 8388608 else 4194304)
    if ((changed and 0x6000000) == 0) dirty = dirty or (if (composer.h(onIsPlayingChanged)) 67108864 else 33554432)
    if ((changed and 0x30000000) == 0) dirty = dirty or (if (composer.h(onPlaybackStateChanged)) 536870912 else 268435456)

    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.h(onPositionChanged)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (composer.h(onDurationChanged)) 32 else 16)
    if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (composer.h(onPlayPauseClicked)) 256 else 128)
    if ((changed1 and 0xc00) == 0) dirty1 = dirty1 or (if (composer.h(onRewindClicked)) 2048 else 1024)
    if ((changed1 and 0x6000) == 0) dirty1 = dirty1 or (if (composer.h(onForwardClicked)) 16384 else 8192)
    if ((changed1 and 0x30000) == 0) dirty1 = dirty1 or (if (composer.h(onSeek)) 131072 else 65536)
    if ((changed1 and 0x180000) == 0) dirty1 = dirty1 or (if (composer.h(onBackClick)) 1048576 else 524288)
    if ((changed1 and 0xc00000) == 0) dirty1 = dirty1 or (if (composer.h(onShareClicked)) 8388608 else 4194304)
    if ((changed1 and 0x6000000) == 0) dirty1 = dirty1 or (if (composer.h(onTrackEvent)) 67108864 else 33554432)

    // For dirty1, 0x2492493 covers bit 0 and the low bits of its nine fields, and 38347922
    // (0x2492492) is the all-lower pattern.
    if (composer.N(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x2492493) != 38347922)) {
        // nextFlags is onPositionChanged's field, and 4 is its higher value. Both effects capture
        // that callback, so both checks read it. player is tested with composer.h directly rather
        // than through its field in dirty.
        val nextFlags = dirty1 and 0xe
        // The listener is rebuilt when the player changes, or when any of the four callbacks it
        // captures holds its higher value. onIsPlayingChanged and onPlaybackStateChanged are in dirty;
        // onPositionChanged and onDurationChanged are in dirty1.
        val invalidListener = ((dirty and 0xe000000) == 67108864) or ((dirty and 0x70000000) == 536870912) or
                (nextFlags == 4) or ((dirty1 and 0x70) == 32) or composer.h(player)
        var listenerEffect = composer.K()
        val empty: Any = Composer.Empty
        if (invalidListener || listenerEffect === empty) {
            val effect = v1_2(player, onIsPlayingChanged, onPlaybackStateChanged, onPositionChanged, onDurationChanged, 5)
            composer.h0(effect)
            listenerEffect = effect
        }
        val playerListenerEffect = listenerEffect as Function1<Any?, Any?>
        val unit: Unit = Unit
        // The listener effect and the progress effect both get Unit as the constant value next to
        // them.
        h2.b_2.c(unit, playerListenerEffect, composer)

        // The progress effect is rebuilt when currentDuration's field (0xe000) holds 16384, when
        // the player changes, or when onPositionChanged does.
        val invalidProgress = ((dirty and 0xe000) == 16384) or composer.h(player) or (nextFlags == 4)
        var progressEffect = composer.K()
        if (invalidProgress || progressEffect === empty) {
            val effect = x0_2(currentDuration, player, onPositionChanged, null)
            composer.h0(effect)
            progressEffect = effect
        }
        h2.b_2.e(progressEffect as Function2<Any?, Any?, Any?>, composer, unit)

        val boxAlignment: Alignment = Alignment.TopStart
        val measurePolicy: MeasurePolicy = g1.m_2.d(boxAlignment, false)
        val compositeKeyHash = composer.T.hashCode()
        val localMap: CompositionLocalMap = composer.l()
        val materialized = t2.a_2.c(composer, modifier)
        val nodeFactory: () -> Any = s3.i_2.b
        composer.a0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.k0()
        }
        h2.b_2.v(s3.i_2.e, composer, measurePolicy)
        h2.b_2.v(s3.i_2.d, composer, localMap)
        val setCompositeKeyHash = s3.i_2.f
        if (composer.S || composer.K() != compositeKeyHash) {
            j0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        h2.b_2.v(s3.i_2.c, composer, materialized)

        // Both children get this same fillMaxSize modifier. The box itself takes the caller's
        // modifier through t2.a_2.c.
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
        // (dirty shr 15) and 0x380 moves onToggleControls from slot 7 to slot 2, where
        // PlayerSurface takes it as its visibility callback.
        PlayerSurface(
            fillMaxSize,
            player,
            onToggleControls,
            composer,
            (dirty and 0x70) or 6 or ((dirty shr 15) and 0x380)
        )
        // The switch wrapper depends only on onSeek's field in dirty1 (0x70000).
        val invalidSwitch = (dirty1 and 0x70000) == 131072
        var videoSwitch = composer.K()
        if (invalidSwitch || videoSwitch === empty) {
            videoSwitch = EventCallbackLambda(onSeek, 2)
            composer.h0(videoSwitch)
        }
        val onVideoSwitch = videoSwitch as Function1<Any?, Any?>
        // Example: isPlaying's field in dirty is bits 10-12, so 2048 >> 3 = 256 lands in the
        // overlay's bits 7-9. onPlayPauseClicked's field in dirty1 is bits 7-9, so 256 << 12 =
        // 1048576 lands in the overlay's bits 19-21. The overlay's onSeek field stays 0 because it
        // gets the wrapper. For changed1, >> 18 turns onBackClick's 1048576 into 4.
        val shifted3 = dirty shr 3
        val shifted12 = dirty1 shl 12
        AnimatedControlsOverlay(
            fillMaxSize,
            isVisible,
            isPlaying,
            currentDuration,
            totalDuration,
            playbackState,
            onPlayPauseClicked,
            onRewindClicked,
            onForwardClicked,
            onVideoSwitch,
            onBackClick,
            onShareClicked,
            onTrackEvent,
            composer,
            (shifted3 and 0x70000) or (shifted3 and 0x70) or 6 or (shifted3 and 0x380) or (shifted3 and 0x1c00) or
                    (shifted3 and 0xe000) or (shifted12 and 0x380000) or (shifted12 and 0x1c00000) or
                    (shifted12 and 0xe000000),
            (dirty1 shr 18) and 0x3fe
        )
        composer.p(true)
    } else {
        composer.Q()
    }
    val scope: ScopeUpdateScope? = composer.r()
    if (scope != null) {
        // The restart lambda keeps all nineteen parameters plus changed and changed1.
        scope.d = LayoutRestartLambda(
            modifier, player, isVisible, isPlaying, currentDuration, totalDuration, playbackState,
            onToggleControls, onIsPlayingChanged, onPlaybackStateChanged, onPositionChanged, onDurationChanged,
            onPlayPauseClicked, onRewindClicked, onForwardClicked, onSeek, onBackClick,
            onShareClicked, onTrackEvent, changed, changed1
        )
    }
}

/**
 * Works like PlaybackControls with different spacing, sizes and routing. The outer modifier goes
 * through b_2.g with 8 and 12, then t2.a_2.a with g1_2(2). The measure policy uses
 * Arrangement.Top. Children run: ActionButtons, a weight-1 g1.c_2.b call, TimelineSlider, a c_2.b
 * of 8, PlaybackButtonRow with 16/44/72, and a c_2.b of 44. In PlaybackButtonRow, onNextClicked
 * drives the center button, onForwardTenClicked the left, onSettingsClicked the right and
 * onSeekFinished onInteraction. ActionButtons gets onRewindTenClicked, onPreviousClicked and
 * onSeekFinished.
 */
fun TimelineControls(
    modifier: Modifier,
    isPlaying: Boolean,
    currentDuration: Long,
    totalDuration: Long,
    onRewindTenClicked: Function0<Any?>,
    onPreviousClicked: Function0<Any?>,
    onNextClicked: Function0<Any?>,
    onForwardTenClicked: Function0<Any?>,
    onSettingsClicked: Function0<Any?>,
    onTimelineChange: Function1<Any?, Any?>,
    onSeekFinished: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int
) {
    composer.Y(-933665450)
    // The fields match PlaybackControls', but bits 25-27 here hold onSettingsClicked, and
    // onSeekFinished is the one moved into dirty1.
    val dirty = changed or
            (if (composer.g(isPlaying)) 32 else 16) or
            (if (composer.e(currentDuration)) 256 else 128) or
            (if (composer.e(totalDuration)) 2048 else 1024) or
            (if (composer.h(onRewindTenClicked)) 16384 else 8192) or
            (if (composer.h(onPreviousClicked)) 131072 else 65536) or
            (if (composer.h(onNextClicked)) 1048576 else 524288) or
            (if (composer.h(onForwardTenClicked)) 8388608 else 4194304) or
            (if (composer.h(onSettingsClicked)) 67108864 else 33554432) or
            (if (composer.h(onTimelineChange)) 536870912 else 268435456)
    val dirty1 = if (composer.h(onSeekFinished)) 4 else 2

    if (composer.N(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
        val padding = 8f
        val paddedModifier = t2.a_2.a(
            androidx.compose.foundation.layout.b_2.g(modifier, padding, 12f),
            g1_2(2)
        )
        val measurePolicy = g1.t_2.a(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = composer.T.hashCode()
        val localMap: CompositionLocalMap = composer.l()
        val materialized = t2.a_2.c(composer, paddedModifier)
        val nodeFactory: () -> Any = s3.i_2.b
        composer.a0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.k0()
        }
        h2.b_2.v(s3.i_2.e, composer, measurePolicy)
        h2.b_2.v(s3.i_2.d, composer, localMap)
        val setCompositeKeyHash = s3.i_2.f
        if (composer.S || composer.K() != compositeKeyHash) {
            j0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        h2.b_2.v(s3.i_2.c, composer, materialized)

        val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val actionsModifier = androidx.compose.foundation.layout.c_2.k(fillWidth)
        val shifted9 = dirty shr 9
        ActionButtons(
            (shifted9 and 0x380) or (shifted9 and 0x70) or 6 or ((dirty1 shl 9) and 0x1c00),
            onRewindTenClicked,
            onPreviousClicked,
            onSeekFinished,
            composer,
            actionsModifier
        )
        if (!(1.0f > 0.0)) {
            h1.a_2.a("invalid weight; must be greater than zero")
        }
        // LayoutWeightElement(1.0f, true) is the weight-1, fill-true element, so this call takes
        // the space left between the action row and the slider.
        g1.c_2.b(composer, LayoutWeightElement(1.0f, true))

        val timelineModifier = androidx.compose.foundation.layout.b_2.h(
            androidx.compose.foundation.layout.c_2.k(fillWidth),
            padding,
            0.0f,
            2
        )
        // The EventRouter tagged 25 is rebuilt only when onTimelineChange's field holds 536870912.
        // TimelineSlider wraps the result again in its own EventRouter tagged 26.
        val invalidSeek = (dirty and 0x70000000) == 536870912
        var onSeek = composer.K()
        if (invalidSeek || onSeek === Composer.Empty) {
            onSeek = downloads.ui.EventRouter(onTimelineChange, 25)
            composer.h0(onSeek)
        }
        val onSeekCallback = onSeek as Function1<Any?, Any?>
        val shifted3 = dirty shr 3
        // The flags use the same shifts as PlaybackControls' slider call: the two Long fields each
        // move down one slot and the onSeek field stays 0.
        TimelineSlider(
            timelineModifier,
            currentDuration,
            totalDuration,
            onSeekCallback,
            composer,
            (shifted3 and 0x380) or (shifted3 and 0x70) or 6
        )
        val companion: Modifier = Modifier
        g1.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(companion, padding))

        val buttonsModifier = androidx.compose.foundation.layout.c_2.k(fillWidth)
        // 44 is both the side buttons' size and the c_2.b value after the row.
        val sideButtonSize = 44f
        // The shifted fields land one slot lower. onNextClicked (bits 19-21) reaches the center
        // button's field, onForwardTenClicked (bits 22-24) the left button's and onSettingsClicked
        // (bits 25-27) the right button's. dirty1 << 24 gives onSeekFinished's field to
        // onInteraction.
        PlaybackButtonRow(
            buttonsModifier,
            isPlaying,
            16f,
            sideButtonSize,
            72f,
            onNextClicked,
            onForwardTenClicked,
            onSettingsClicked,
            onSeekFinished,
            composer,
            (dirty and 0x70) or 0x6d86 or (shifted3 and 0x70000) or (shifted3 and 0x380000) or
                    (shifted3 and 0x1c00000) or ((dirty1 shl 24) and 0xe000000)
        )
        g1.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(companion, sideButtonSize))
        composer.p(true)
    } else {
        composer.Q()
    }
    val scope: ScopeUpdateScope? = composer.r()
    if (scope != null) {
        // The trailing 0 tells this restart apart from PlaybackControls', which passes 1 to the
        // same lambda type.
        scope.d = ControlsRestartLambda(
            modifier, isPlaying, currentDuration, totalDuration, onRewindTenClicked, onPreviousClicked,
            onNextClicked, onForwardTenClicked, onSettingsClicked, onTimelineChange, onSeekFinished, changed, 0
        )
    }
}

/**
 * Shows three items in a centered row: oh.b_2.k of currentDuration, a slider with weight 1, and
 * oh.b_2.k of totalDuration. Each gap between them is a c_2.i of 8. The slider value is
 * currentDuration as a Float within 0..totalDuration, and its changes reach onSeek through
 * EventRouter tag 26. Both labels use labelMedium from the Typography provided by l6_2.a, tinted
 * a3.t_2.c.
 */
fun TimelineSlider(
    modifier: Modifier,
    currentDuration: Long,
    totalDuration: Long,
    onSeek: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int
) {
    composer.Y(-1618120719)
    // Four fields, modifier, currentDuration, totalDuration and onSeek in bits 1-12, are each
    // computed only when changed leaves them 0.
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.e(currentDuration)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.e(totalDuration)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.h(onSeek)) 2048 else 1024)
    // 0x493 keeps bit 0 and the low bits of the four fields. 1170 is 0x492, the pattern when all
    // four hold their lower values.
    if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
        val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
        val measurePolicy: MeasurePolicy = u0_2.a(Arrangement.Center, verticalAlignment, composer, 54)
        val compositeKeyHash = composer.T.hashCode()
        val localMap: CompositionLocalMap = composer.l()
        val materialized = t2.a_2.c(composer, modifier)
        val nodeFactory: () -> Any = s3.i_2.b
        composer.a0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.k0()
        }
        h2.b_2.v(s3.i_2.e, composer, measurePolicy)
        h2.b_2.v(s3.i_2.d, composer, localMap)
        val setCompositeKeyHash = s3.i_2.f
        if (composer.S || composer.K() != compositeKeyHash) {
            j0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        h2.b_2.v(s3.i_2.c, composer, materialized)

        val currentText = oh.b_2.k(currentDuration)
        val localTypography: ProvidableCompositionLocal<*> = l6_2.a
        val textStyle: TextStyle = (composer.j(localTypography) as Typography).labelMedium
        val textColor = a3.t_2.c
        t5_2.b(currentText, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131066)
        val spacing = 8f
        val companion: Modifier = Modifier
        g1.c_2.b(composer, androidx.compose.foundation.layout.c_2.i(companion, spacing))
        if (!(1.0f > 0.0)) {
            h1.a_2.a("invalid weight; must be greater than zero")
        }
        val sliderModifier = androidx.compose.foundation.layout.c_2.k(LayoutWeightElement(1.0f, true))
        // Float holds every whole number exactly only up to 16,777,216 (2^24), so larger Long
        // positions are rounded to nearby values on the slider.
        val sliderValue = currentDuration.toFloat()
        val valueRange = hn.a_2(0.0f, totalDuration.toFloat())
        val inactiveTrackTint = a3.t_2.b(0.5f, textColor)
        val transparent = a3.t_2.g
        // Every slot of defaultColors is read. Each one is used only where the chosen color below
        // equals 16L.
        val defaultColors: SliderColors = r4_2.e(composer.j(c2.l0.a) as ColorScheme)
        // 16L marks an unspecified color, which falls back to the default slider colors
        val thumbColor = if (textColor != 16L) textColor else defaultColors.a
        val activeTrackColor = if (textColor != 16L) textColor else defaultColors.b
        // Both tick colors and all five disabled colors come from a3.t_2.g. Thumb and active track
        // use textColor, and only the inactive track uses a3.t_2.b(0.5f, textColor).
        val activeTickColor = if (transparent != 16L) transparent else defaultColors.c
        val inactiveTrackColor = if (inactiveTrackTint != 16L) inactiveTrackTint else defaultColors.d
        val inactiveTickColor = if (transparent != 16L) transparent else defaultColors.e
        val disabledThumbColor = if (transparent != 16L) transparent else defaultColors.f
        val disabledActiveTrackColor = if (transparent != 16L) transparent else defaultColors.g
        val disabledActiveTickColor = if (transparent != 16L) transparent else defaultColors.h
        val disabledInactiveTrackColor = if (transparent != 16L) transparent else defaultColors.i
        val disabledInactiveTickColor = if (transparent != 16L) transparent else defaultColors.j
        val sliderColors = SliderColors(
            thumbColor,
            activeTrackColor,
            activeTickColor,
            inactiveTrackColor,
            inactiveTickColor,
            disabledThumbColor,
            disabledActiveTrackColor,
            disabledActiveTickColor,
            disabledInactiveTrackColor,
            disabledInactiveTickColor
        )
        // The slider callback is rebuilt only when onSeek's slot holds 2048.
        val invalidCallback = (dirty and 0x1c00) == 2048
        var onValueChange = composer.K()
        if (invalidCallback || onValueChange === Composer.Empty) {
            onValueChange = downloads.ui.EventRouter(onSeek, 26)
            composer.h0(onValueChange)
        }
        // The final 0 leaves every field of f5_2.b's flags unset.
        f5_2.b(sliderValue, onValueChange as Function1<Any?, Any?>, sliderModifier, false, valueRange, sliderColors, null, composer, 0)
        g1.c_2.b(composer, androidx.compose.foundation.layout.c_2.i(companion, spacing))
        t5_2.b(
            oh.b_2.k(totalDuration), null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            (composer.j(localTypography) as Typography).labelMedium, composer, 384, 0, 131066
        )
        composer.p(true)
    } else {
        composer.Q()
    }
    val scope: ScopeUpdateScope? = composer.r()
    if (scope != null) {
        // The restart lambda keeps the four parameters and the incoming changed.
        scope.d = TimelineRestartLambda(modifier, currentDuration, totalDuration, onSeek, changed)
    }
}

/**
 * Lays out a row with Arrangement.Start and vertical centering. The first button runs
 * onPreviousClicked directly with BackIconSlot. Then comes a weight-1 g1.c_2.b call. The last
 * button runs AnalyticsClickAction(onNextClicked, onSettingsClicked, 9) with ShareIconSlot. Unlike
 * the other functions here, changed comes first and modifier last, so callers pass flags before
 * callbacks.
 */
fun ActionButtons(
    changed: Int,
    onPreviousClicked: Function0<Any?>,
    onNextClicked: Function0<Any?>,
    onSettingsClicked: Function1<Any?, Any?>,
    composer: Composer,
    modifier: Modifier
) {
    composer.Y(350590825)
    // The fields are modifier in bits 1-3, onPreviousClicked in 4-6, onNextClicked in 7-9 and
    // onSettingsClicked in 10-12. Each is computed only when changed leaves it 0.
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.h(onPreviousClicked)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.h(onNextClicked)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.h(onSettingsClicked)) 2048 else 1024)

    if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
        val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
        val measurePolicy: MeasurePolicy = u0_2.a(Arrangement.Start, verticalAlignment, composer, 48)
        val compositeKeyHash = composer.T.hashCode()
        val localMap: CompositionLocalMap = composer.l()
        val materialized = t2.a_2.c(composer, modifier)
        val nodeFactory: () -> Any = s3.i_2.b
        composer.a0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.k0()
        }
        h2.b_2.v(s3.i_2.e, composer, measurePolicy)
        h2.b_2.v(s3.i_2.d, composer, localMap)
        val setCompositeKeyHash = s3.i_2.f
        if (composer.S || composer.K() != compositeKeyHash) {
            j0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        h2.b_2.v(s3.i_2.c, composer, materialized)
        // ((dirty shr 3) and 0xe) moves onPreviousClicked's field down to bits 1-3, the field of
        // o3_2.i's first argument, where that callback is passed.
        o3_2.i(
            onPreviousClicked,
            null,
            false,
            null,
            null,
            BackIconSlot,
            composer,
            ((dirty shr 3) and 0xe) or 0x180000,
            62
        )
        if (!(1.0f > 0.0)) {
            h1.a_2.a("invalid weight; must be greater than zero")
        }
        g1.c_2.b(composer, LayoutWeightElement(1.0f, true))
        // The second button's wrapper captures both callbacks. It is rebuilt when onNextClicked's
        // field holds 256 or onSettingsClicked's holds 2048.
        val invalidNext = ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048)
        var onNext = composer.K()
        if (invalidNext || onNext === Composer.Empty) {
            onNext = downloads.ui.AnalyticsClickAction(onNextClicked, onSettingsClicked, 9)
            composer.h0(onNext)
        }
        o3_2.i(onNext as Function0<Any?>, null, false, null, null, ShareIconSlot, composer, 1572864, 62)
        composer.p(true)
    } else {
        composer.Q()
    }
    val scope: ScopeUpdateScope? = composer.r()
    if (scope != null) {
        // The restart goes through c2.d with tag 7, keeping modifier, the three callbacks and
        // changed.
        scope.d = c2.d(modifier, onPreviousClicked, onNextClicked, onSettingsClicked, changed, 7)
    }
}

/**
 * Builds an outer box from modifier with androidx.compose.foundation.a_2.b over a3.t_2.b(0.9f,
 * a3.t_2.b) and m0_2.a. t2.a_2.a then joins it with a0.a_2(0, …) around the wrapper a0.b_2(16,
 * onControllerVisibilityChanged). Inside, androidx.compose.ui.viewinterop.a_2.b gets the factory
 * kd.b_2(19, context, player) and the same modifier again, so modifier applies both to the box and
 * to the inner view.
 */
fun PlayerSurface(
    modifier: Modifier,
    player: ExoPlayer,
    onControllerVisibilityChanged: Function0<Any?>,
    composer: Composer,
    changed: Int
) {
    composer.Y(2038279798)
    // The three fields are modifier, player and onControllerVisibilityChanged in bits 1-9, each
    // computed only when changed leaves it 0.
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.h(player)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.h(onControllerVisibilityChanged)) 256 else 128)

    // 0x93 keeps bit 0 and the low bits of the three fields, and 146 is 0x92.
    if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
        val context = composer.j(LocalContext) as Context
        val backgroundModifier = androidx.compose.foundation.a_2.b(modifier, a3.t_2.b(0.9f, a3.t_2.b), m0_2.a)

        // The tap wrapper depends only on onControllerVisibilityChanged's field, whose higher
        // value is 256.
        val invalidTap = (dirty and 0x380) == 256
        var onTap = composer.K()
        val empty: Any = Composer.Empty
        if (invalidTap || onTap === empty) {
            onTap = a0.b_2(16, onControllerVisibilityChanged)
            composer.h0(onTap)
        }
        val onTapCallback = onTap as Function0<Any?>

        val clickableModifier = t2.a_2.a(backgroundModifier, a0.a_2(0, onTapCallback))
        val measurePolicy: MeasurePolicy = g1.m_2.d(Alignment.TopStart, false)
        val compositeKeyHash = composer.T.hashCode()
        val localMap: CompositionLocalMap = composer.l()
        val materialized = t2.a_2.c(composer, clickableModifier)
        val nodeFactory: () -> Any = s3.i_2.b
        composer.a0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.k0()
        }
        h2.b_2.v(s3.i_2.e, composer, measurePolicy)
        h2.b_2.v(s3.i_2.d, composer, localMap)
        val setCompositeKeyHash = s3.i_2.f
        if (composer.S || composer.K() != compositeKeyHash) {
            j0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        h2.b_2.v(s3.i_2.c, composer, materialized)

        // The factory is rebuilt when composer.h reports context or player. player's field in
        // dirty is not read for this.
        val invalidFactory = composer.h(context) or composer.h(player)
        var factory = composer.K()
        if (invalidFactory || factory === empty) {
            factory = kd.b_2(19, context, player)
            composer.h0(factory)
        }
        // (dirty shl 3) and 0x70 moves modifier's field from bits 1-3 to bits 4-6, matching
        // modifier as the second argument. The factory's field stays 0.
        androidx.compose.ui.viewinterop.a_2.b(
            factory as Function1<Any?, Any?>,
            modifier,
            null,
            composer,
            (dirty shl 3) and 0x70
        )
        composer.p(true)
    } else {
        composer.Q()
    }
    val scope: ScopeUpdateScope? = composer.r()
    if (scope != null) {
        // b1.g_2 here takes changed first and tag 12. VideoPlayerScreen calls it with tag 11 and
        // changed near the end.
        scope.d = b1.g_2(changed, 12, modifier, player, onControllerVisibilityChanged)
    }
}

/**
 * Builds the ExoPlayer, ties it to the lifecycle with kd.b_2(18, lifecycle, player) through
 * h2.b_2.c, and turns onEvent, player, state and onContextAction into callbacks. It then calls
 * VideoPlayerLayout with state's shouldShowPlayerControls, isPlaying, currentDuration and
 * totalDuration. playbackState and onBackClick pass through unchanged.
 */
fun VideoPlayerContent(
    modifier: Modifier,
    state: VideoPlayerState,
    onEvent: Function1<Any?, Any?>,
    playbackState: Int,
    onBackClick: Function0<Any?>,
    onContextAction: Function2<Any?, Any?, Any?>,
    composer: Composer,
    changed: Int
) {
    composer.Y(-1810917707)
    // The six fields are modifier, state, onEvent, playbackState, onBackClick and onContextAction
    // in bits 1-18. Each is computed only when changed leaves it 0.
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.h(state)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.h(onEvent)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.d(playbackState)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.h(onBackClick)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.h(onContextAction)) 131072 else 65536)

    // 0x12493 keeps bit 0 and the low bits of the six fields, and 74898 is 0x12492, the all-lower
    // pattern.
    if (composer.N(dirty and 1, (dirty and 0x12493) != 74898)) {
        val context = composer.j(LocalContext) as Context
        val lifecycle: Lifecycle =
            (composer.j(androidx.lifecycle.compose.LocalLifecycleOwner) as LifecycleOwner).lifecycle
        var remembered = composer.K()
        val empty: Any = Composer.Empty
        // The player is built only on the first composition and kept in the slot table afterwards
        if (remembered === empty) {
            // builder.n and builder.o both get 10000L, and builder.u is set true after them.
            // c7.a_2.i(!builder.u) runs before each of the three writes, and only then does
            // x_2(builder) create the player.
            val builder = ExoPlayer.Builder(context)
            c7.a_2.i(!builder.u)
            builder.n = 10000L
            c7.a_2.i(!builder.u)
            builder.o = 10000L
            c7.a_2.i(!builder.u)
            builder.u = true
            val exoPlayer = x_2(builder)
            // A null state.videoUrl gives a null localConfiguration. The media item is still built
            // and placed in mediaItems.
            val videoUri: Uri? = state.videoUrl
            val clippingBuilder = MediaItem.ClippingConfiguration.Builder()
            val emptyList: List<Any?> = c0_2.b
            val emptyImmutableList: eh.q0_2 = eh.q0_2.e
            val streamKeys = Collections.EMPTY_LIST
            val subtitleConfigurations: eh.q0_2 = eh.q0_2.e
            val liveBuilder = MediaItem.LiveConfiguration.Builder()
            val requestMetadata: z6.v_2 = z6.v_2.a
            val localConfiguration: MediaItem.LocalConfiguration? = if (videoUri != null) {
                z6.localConfiguration(videoUri, null, null, streamKeys, subtitleConfigurations, C.TIME_UNSET)
            } else {
                null
            }
            val mediaItems: eh.q0_2 = c0_2.w(
                z6.mediaItem(
                    "",
                    z6.r_2(clippingBuilder),
                    localConfiguration,
                    z6.t_2(liveBuilder),
                    z6.z_2.B,
                    requestMetadata
                )
            )
            exoPlayer.B0()
            // Each media item in mediaItems, up to the count in mediaItems.d, becomes a source
            // through exoPlayer.s.a, in order.
            val mediaSources = ArrayList<Any?>()
            for (index in 0 until mediaItems.d) {
                val mediaItem = mediaItems.get(index) as MediaItem
                mediaSources.add(exoPlayer.s.a(mediaItem))
            }
            exoPlayer.B0()
            exoPlayer.e0(exoPlayer.k0)
            exoPlayer.a0()
            exoPlayer.J++
            val holders = exoPlayer.q
            if (!holders.isEmpty()) {
                // Entries are removed from the last index down to 0, so each removal leaves the
                // lower indices in place. size stays the count removed for the shuffle rewrite
                // below.
                val size = holders.size
                for (index in size - 1 downTo 0) {
                    holders.removeAt(index)
                }
                val oldOrder: n7.x0_2 = exoPlayer.Q
                val oldShuffled: IntArray = oldOrder.b
                val newShuffled = IntArray(oldShuffled.size - size)
                var removedCount = 0
                // Values in [0, size) are dropped, other non-negative values move down by size,
                // and negative values are kept. Example: size 2 and old [3, 0, 2, 1] give new [1,
                // 0]: 3 becomes 1 at index 0 and 2 becomes 0 at index 1.
                for (position in oldShuffled.indices) {
                    var value = oldShuffled[position]
                    if (value >= 0 && value < size) {
                        removedCount++
                    } else {
                        val target = position - removedCount
                        if (value >= 0) {
                            value -= size
                        }
                        newShuffled[target] = value
                    }
                }
                // The rewritten array gets a new Random seeded from oldOrder.a.nextLong().
                exoPlayer.Q = n7.x0_2(newShuffled, Random(oldOrder.a.nextLong()))
            }
            // Each source goes into a p0_2 with exoPlayer.r. Its g7.w_2(holder.b, holder.a) is
            // inserted into holders at the same index, so holders and holderList stay aligned.
            val holderList = ArrayList<p0_2>()
            for (index in 0 until mediaSources.size) {
                val holder = p0_2(mediaSources[index] as MediaSource, exoPlayer.r)
                holderList.add(holder)
                holders.add(index, g7.w_2(holder.b, holder.a))
            }
            // Q is updated with the new holder count before g7.v0_2 builds the timeline from
            // holders and Q.
            exoPlayer.Q = exoPlayer.Q.a(holderList.size)
            val timeline = g7.v0_2(holders, exoPlayer.Q)
            val isEmptyTimeline = timeline.p()
            val windowCount = timeline.d
            if (!isEmptyTimeline && -1 >= windowCount) {
                throw kv1()
            }
            // startIndex comes from timeline.a(exoPlayer.I) and is used both for the masked state
            // and for the message below.
            val startIndex = timeline.a(exoPlayer.I)
            val playbackInfo: g7.q0_2 = exoPlayer.m0(
                exoPlayer.k0,
                timeline,
                exoPlayer.n0(timeline, startIndex, C.TIME_UNSET)
            )
            // The idle state is kept, and so is any state when startIndex is -1. Otherwise the state
            // becomes buffering if startIndex lands inside a non-empty timeline, and ended if not.
            // Example: one window with startIndex 0 gives buffering, and startIndex 1 gives ended.
            var maskedState = playbackInfo.e
            if (startIndex != -1 && maskedState != Player.STATE_IDLE) {
                if (!timeline.p() && startIndex < windowCount) {
                    maskedState = Player.STATE_BUFFERING
                } else {
                    maskedState = Player.STATE_ENDED
                }
            }
            val maskedInfo: g7.q0_2 = x_2.l0(playbackInfo, maskedState)
            val startPositionUs = e0_2.F(C.TIME_UNSET)
            val shuffleOrder: n7.x0_2 = exoPlayer.Q
            // Message 17 carries holderList, the shuffle order, startIndex and
            // e0_2.F(C.TIME_UNSET), and .b() is called on it.
            exoPlayer.m.h.a(17, g7.a0_2(holderList, shuffleOrder, startIndex, startPositionUs)).b()
            // The third argument is true only when k0.b.a differs from maskedInfo.b.a and k0.a.p()
            // is false.
            exoPlayer.z0(
                maskedInfo,
                0,
                !exoPlayer.k0.b.a.equals(maskedInfo.b.a) && !exoPlayer.k0.a.p(),
                4,
                exoPlayer.b0(maskedInfo),
                -1,
                false
            )
            // remembered is assigned before p0, B0, y0(1, true) and F run. composer.h0 receives
            // the player only after all of them.
            remembered = exoPlayer
            exoPlayer.p0()
            exoPlayer.B0()
            exoPlayer.y0(1, true)
            val startPosition = state.currentDuration
            // A non-zero state.currentDuration is passed to exoPlayer.F with 5. At zero the call
            // is skipped.
            if (startPosition != 0L) {
                exoPlayer.F(5, startPosition)
            }
            composer.h0(remembered)
        }
        val player = remembered as ExoPlayer

        // The lifecycle effect captures lifecycle and player, so composer.h on either rebuilds it.
        val invalidLifecycle = composer.h(player) or composer.h(lifecycle)
        var lifecycleEffect = composer.K()
        if (invalidLifecycle || lifecycleEffect === empty) {
            lifecycleEffect = kd.b_2(18, lifecycle, player)
            composer.h0(lifecycleEffect)
        }
        val lifecycleObserverEffect = lifecycleEffect as Function1<Any?, Any?>
        h2.b_2.c(Unit, lifecycleObserverEffect, composer)

        val controlsVisible = state.shouldShowPlayerControls
        val isPlaying = state.isPlaying
        val currentDuration = state.currentDuration
        val totalDuration = state.totalDuration
        // eventFlags is onEvent's field (bits 7-9). When it holds 256, each wrapper of onEvent is
        // rebuilt: NavigationAction 11, EventRouter 28, 29 and 27, and EventCallbackLambda 0 and
        // 1.
        val eventFlags = dirty and 0x380

        var rewindCallback = composer.K()
        if (eventFlags == 256 || rewindCallback === empty) {
            rewindCallback = NavigationAction(onEvent, 11)
            composer.h0(rewindCallback)
        }
        val onRewindTenClicked = rewindCallback as Function0<Any?>

        var previousCallback = composer.K()
        if (eventFlags == 256 || previousCallback === empty) {
            previousCallback = downloads.ui.EventRouter(onEvent, 28)
            composer.h0(previousCallback)
        }
        val onPreviousClicked = previousCallback as Function1<Any?, Any?>

        var playPauseCallback = composer.K()
        if (eventFlags == 256 || playPauseCallback === empty) {
            playPauseCallback = downloads.ui.EventRouter(onEvent, 29)
            composer.h0(playPauseCallback)
        }
        val onPlayPauseClicked = playPauseCallback as Function1<Any?, Any?>

        var nextCallback = composer.K()
        if (eventFlags == 256 || nextCallback === empty) {
            nextCallback = EventCallbackLambda(onEvent, 0)
            composer.h0(nextCallback)
        }
        val onNextClicked = nextCallback as Function1<Any?, Any?>

        var forwardCallback = composer.K()
        if (eventFlags == 256 || forwardCallback === empty) {
            forwardCallback = EventCallbackLambda(onEvent, 1)
            composer.h0(forwardCallback)
        }
        val onForwardTenClicked = forwardCallback as Function1<Any?, Any?>

        // c1.d0_2 captures player, state and onEvent. The first two are checked with composer.h
        // directly, and onEvent through eventFlags.
        val invalidSettings = composer.h(player) or composer.h(state) or (eventFlags == 256)
        var settingsCallback = composer.K()
        if (invalidSettings || settingsCallback === empty) {
            settingsCallback = c1.d0_2(player, state, onEvent, 15)
            composer.h0(settingsCallback)
        }
        val onSettingsClicked = settingsCallback as Function0<Any?>

        // The three player-only callbacks, PlayerCallbackLambda 0 and 1 and h0_2 with 26, each run
        // their own composer.h(player) check.
        val seekPlayerChanged = composer.h(player)
        var seekCallback = composer.K()
        if (seekPlayerChanged || seekCallback === empty) {
            seekCallback = PlayerCallbackLambda(player, 0)
            composer.h0(seekCallback)
        }
        val onSeekFinished = seekCallback as Function0<Any?>

        val channelPlayerChanged = composer.h(player)
        var channelCallback = composer.K()
        if (channelPlayerChanged || channelCallback === empty) {
            channelCallback = PlayerCallbackLambda(player, 1)
            composer.h0(channelCallback)
        }
        val onChannelClicked = channelCallback as Function0<Any?>

        val switchPlayerChanged = composer.h(player)
        var switchCallback = composer.K()
        if (switchPlayerChanged || switchCallback === empty) {
            switchCallback = h0_2(26, player)
            composer.h0(switchCallback)
        }
        val onVideoSwitchClicked = switchCallback as Function1<Any?, Any?>

        // The context wrapper is rebuilt when onContextAction's field (bits 16-18) holds 131072 or
        // composer.h reports state.
        val invalidPip = ((dirty and 0x70000) == 131072) or composer.h(state)
        var pipCallback = composer.K()
        if (invalidPip || pipCallback === empty) {
            pipCallback = a1.t_2(23, onContextAction, state)
            composer.h0(pipCallback)
        }
        val onPipClicked = pipCallback as Function0<Any?>

        var backCallback = composer.K()
        if (eventFlags == 256 || backCallback === empty) {
            backCallback = downloads.ui.EventRouter(onEvent, 27)
            composer.h0(backCallback)
        }

        // Arguments bind by position. onRewindTenClicked, onPreviousClicked, onPlayPauseClicked,
        // onNextClicked and onForwardTenClicked fill onToggleControls, onIsPlayingChanged,
        // onPlaybackStateChanged, onPositionChanged and onDurationChanged. onSettingsClicked,
        // onSeekFinished, onChannelClicked and onVideoSwitchClicked fill onPlayPauseClicked,
        // onRewindClicked, onForwardClicked and onSeek. onPipClicked fills onShareClicked, and
        // EventRouter 27 fills onTrackEvent. Flags: playbackState's 2048 << 9 = 1048576 and
        // onBackClick's 16384 << 6 = 1048576 land in the callee's bits 19-21.
        VideoPlayerLayout(
            modifier,
            player,
            controlsVisible,
            isPlaying,
            currentDuration,
            totalDuration,
            playbackState,
            onRewindTenClicked,
            onPreviousClicked,
            onPlayPauseClicked,
            onNextClicked,
            onForwardTenClicked,
            onSettingsClicked,
            onSeekFinished,
            onChannelClicked,
            onVideoSwitchClicked,
            onBackClick,
            onPipClicked,
            backCallback as Function1<Any?, Any?>,
            composer,
            (dirty and 0xe) or ((dirty shl 9) and 0x380000),
            (dirty shl 6) and 0x380000
        )
    } else {
        composer.Q()
    }
    val scope: ScopeUpdateScope? = composer.r()
    if (scope != null) {
        // The restart keeps all six parameters and changed.
        scope.d = c2.h0_2(modifier, state, onEvent, playbackState, onBackClick, onContextAction, changed)
    }
}

/**
 * Turns the view model into screen state and callbacks. It collects viewModel.uiState with b4_2.l
 * and casts .value to VideoPlayerState. It passes the night-mode test to applySystemBarTheme and
 * binds a handleEvent reference to viewModel. It builds k.z_2(context, 2) as the context action,
 * then calls VideoPlayerContent with fillMaxSize. playbackState and onBackClick pass through
 * unchanged.
 */
fun VideoPlayerScreen(
    modifier: Modifier,
    viewModel: VideoViewModel,
    playbackState: Int,
    onBackClick: Function0<Any?>,
    composer: Composer,
    changed: Int
) {
    composer.Y(-684652974)
    // No modifier field is computed, so bits 1-3 come only from changed. The three other fields
    // are ORed in without checking changed.
    val dirty = changed or
            (if (composer.h(viewModel)) 32 else 16) or
            (if (composer.d(playbackState)) 256 else 128) or
            (if (composer.h(onBackClick)) 2048 else 1024)

    // 0x491 leaves out the modifier field's low bit, so only bit 0 and the viewModel,
    // playbackState and onBackClick fields decide. 1168 is 0x490.
    if (composer.N(dirty and 1, (dirty and 0x491) != 1168)) {
        val context = composer.j(LocalContext) as Context
        // 0x30 and 32 are Configuration's UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES. changed 0
        // leaves applySystemBarTheme to check isDark itself.
        applySystemBarTheme(
            ((composer.j(androidx.compose.ui.platform.LocalConfiguration) as Configuration).uiMode and 0x30) == 32,
            composer,
            0
        )

        val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c

        val state = b4_2.l(viewModel.uiState, composer).value as VideoPlayerState
        val viewModelChanged = composer.h(viewModel)
        var handleEvent = composer.K()
        val empty: Any = Composer.Empty
        if (viewModelChanged || handleEvent === empty) {
            // The two strings must match the method's name and JVM descriptor on VideoViewModel.
            // Renaming handleEvent or moving PlayerEvent out of app.video breaks them without
            // a compile error.
            val reference = app.coroutine.CommandDispatcher(
                1,
                viewModel,
                VideoViewModel::class.java,
                "handleEvent",
                "handleEvent(Lapp/video/PlayerEvent;)V",
                0,
                10
            )
            composer.h0(reference)
            handleEvent = reference
        }
        val onEvent = handleEvent as Function1<Any?, Any?>
        val contextChanged = composer.h(context)
        var contextAction = composer.K()
        // The context action captures context, so it is rebuilt when composer.h reports a
        // different one.
        if (contextChanged || contextAction === empty) {
            contextAction = k.z_2(context, 2)
            composer.h0(contextAction)
        }
        val onContextAction = contextAction as Function2<Any?, Any?, Any?>
        // Example: playbackState's 256 << 3 = 2048 lands in VideoPlayerContent's bits 10-12, and
        // onBackClick's 2048 << 3 = 16384 in bits 13-15. The state, onEvent and onContextAction
        // fields stay 0, so VideoPlayerContent checks those itself.
        val shifted = dirty shl 3
        VideoPlayerContent(
            fillMaxSize,
            state,
            onEvent,
            playbackState,
            onBackClick,
            onContextAction,
            composer,
            (shifted and 0x1c00) or 6 or (shifted and 0xe000)
        )
    } else {
        composer.Q()
    }
    val scope: ScopeUpdateScope? = composer.r()
    if (scope != null) {
        // b1.g_2 here takes tag 11 with changed after the parameters, unlike PlayerSurface's
        // tag-12 call.
        scope.d = b1.g_2(modifier, viewModel, playbackState, onBackClick, changed, 11)
    }
}
