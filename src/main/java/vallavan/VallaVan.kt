/*
 * Builds the sheet for choosing a video to download. VideoBottomSheet hosts VallaVanContent, which
 * places VideoInfoRow, DurationInputs and VideoList; VideoList hands a VideoListContent to its
 * list call, and VideoItem attaches a DownloadRequestAction to its modifier. Every function packs
 * a per-argument bit field into changed and runs its body when composer.N returns true. It
 * rebuilds captured helpers only when a check on their inputs is true or composer.K() returns
 * Composer.Empty. Finally it stores an object holding the original arguments and flags in scope.d.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package vallavan

import a3.t_2
import ab.p_2
import ab.v_2
import ab.w_2
import dordeza.dwitch.app.ui.home.model.TwitchVideoData
import android.content.Context
import android.view.View
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import ui.layout.a4_2
import ui.layout.d3_2
import androidx.compose.material3.SheetState
import ui.layout.l6_2
import ui.layout.n2_2
import ui.layout.o3_2
import ui.layout.t5_2
import card.CardContent
import app.ui.lambdas.b0_2
import ee.j0_2
import a0.b_2
import effects.ShimmerLambda
import format.DurationFormatter
import g1.i_2
import g1.u0_2
import g1.w0_2
import h2.n_2
import h2.*
import ui.layout.*
import info.VideoInfoRestart
import app.home.state.VideoActionContent
import app.core2.m0_2
import downloads.ui.EventRouter
import app.compose.defaults.DefaultValueProvider
import wk.l_2
import kotlin.time.Duration
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.material3.Typography
import androidx.compose.material3.Shapes
import coil.ImageLoader
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/**
 * Shows videos in a list spaced by 16f, handing the list call a VideoListContent that captures the
 * videos, both validity flags and onVideoSelected.
 */
fun VideoList(
    modifier: Modifier,
    videos: List<TwitchVideoData.TwitchVideo>,
    startValid: Boolean,
    endValid: Boolean,
    onVideoSelected: (TwitchVideoData.TwitchVideo) -> Unit,
    composer: Composer,
    flags: Int
) {
    composer.Y(2091049378)

    // Each argument owns a slot: the higher value (32, 256, 2048, 16384) is set when its check
    // returns true, and the lower one (16, 128, 1024, 8192) when it returns false.
    val changed = flags or
            (if (composer.h(videos)) 32 else 16) or
            (if (composer.g(startValid)) 256 else 128) or
            (if (composer.g(endValid)) 2048 else 1024) or
            (if (composer.h(onVideoSelected)) 16384 else 8192)

    // The second argument is false only when bit 0 is clear and bit 1 plus every slot shows the
    // low value. Flags 2 with all checks false gives 9362, and 9362 and 0x2493 is 9362. A true
    // videos check makes it 9378, masked to 9346, so the body runs.
    if (composer.N(changed and 1, (changed and 0x2493) != 9362)) {
        val listModifier = g1.c_2.h(modifier)
        val arrangement = i_2.g(16f)
        // VideoListContent captures these four inputs, so it is rebuilt when any check is true.
        // The masks 0x380, 0x1c00 and 0xe000 isolate the startValid, endValid and callback slots,
        // while videos is checked again directly.
        val contentChanged = composer.h(videos) or
                ((changed and 0x380) == 256) or
                ((changed and 0x1c00) == 2048) or
                ((changed and 0xe000) == 16384)
        var listContent = composer.K()
        if (contentChanged || listContent === Composer.Empty) {
            listContent = VideoListContent(
                videos,
                startValid,
                endValid,
                onVideoSelected
            )
            composer.h0(listContent)
        }

        l_2.F(
            24576,
            494,
            null,
            null,
            listContent as (i1.g_2) -> Unit,
            arrangement,
            null,
            composer,
            null,
            null,
            listModifier,
            false
        )
    } else {
        composer.Q()
    }

    val scope = composer.r()
    if (scope != null) {
        // The original flags, not changed, are stored; selector 2 here and selector 1 in VideoItem
        // share VideoActionContent between the two functions.
        scope.d = VideoActionContent(modifier, videos, startValid, endValid, onVideoSelected, flags, 2)
    }
}

/**
 * Modal sheet wrapping VallaVanContent. onDismissRequest goes both to the dismiss lambda and
 * into the content.
 */
fun VideoBottomSheet(
    sheetState: SheetState,
    data: TwitchVideoData,
    startDuration: String,
    startValid: Boolean,
    endDuration: String,
    endValid: Boolean,
    coilVideoImageLoader: ImageLoader,
    onStartDurationTextUpdated: (String) -> Unit,
    onEndDurationTextUpdated: (String) -> Unit,
    onTwitchVideoSelected: (TwitchVideoData.TwitchVideo) -> Unit,
    onDismissRequest: () -> Unit,
    composer: Composer,
    flags: Int
) {
    composer.Y(-867734546)

    // A slot is filled only when flags leaves it zero. A caller that already sets one, for example
    // bits 1–2 for sheetState, skips that check and its value is used as given.
    var changed = if ((flags and 6) == 0) {
        (if (composer.f(sheetState)) 4 else 2) or flags
    } else {
        flags
    }
    if ((flags and 0x30) == 0) {
        changed = changed or (if (composer.h(data)) 32 else 16)
    }
    if ((flags and 0x180) == 0) {
        changed = changed or (if (composer.f(startDuration)) 256 else 128)
    }
    if ((flags and 0xc00) == 0) {
        changed = changed or (if (composer.g(startValid)) 2048 else 1024)
    }
    if ((flags and 0x6000) == 0) {
        changed = changed or (if (composer.f(endDuration)) 16384 else 8192)
    }
    if ((flags and 0x30000) == 0) {
        changed = changed or (if (composer.g(endValid)) 131072 else 65536)
    }
    if ((flags and 0xc00000) == 0) {
        changed = changed or (if (composer.h(onStartDurationTextUpdated)) 8388608 else 4194304)
    }
    if ((flags and 0x6000000) == 0) {
        changed = changed or (if (composer.h(onEndDurationTextUpdated)) 67108864 else 33554432)
    }
    val allChanged = if ((flags and 0x30000000) == 0) {
        changed or (if (composer.h(onTwitchVideoSelected)) 536870912 else 268435456)
    } else {
        changed
    }
    // onDismissRequest is tracked in a separate int, dismissFlags: 4 when its check is true and 2
    // otherwise.
    val dismissFlags = if (composer.h(onDismissRequest)) 4 else 2

    // The mask picks bit 0, bit 1 and the low bit of each filled slot, and 306259090 means all of
    // them show the low value. A true onDismissRequest check forces the body regardless, since 4
    // and 3 is 0, not 2.
    if (composer.N(allChanged and 1, (allChanged and 0x12412493) != 306259090 || (dismissFlags and 3) != 2)) {
        // Only the b_2(9, onDismissRequest) wrapper depends on this, so it is rebuilt only when
        // the dismiss check was true or nothing is cached.
        val dismissChanged = (dismissFlags and 0xe) == 4
        var onDismiss = composer.K()
        if (dismissChanged || onDismiss === Composer.Empty) {
            onDismiss = b_2(9, onDismissRequest)
            composer.h0(onDismiss)
        }

        // Only sheetState's slot is forwarded, shifted from bits 1–3 into bits 7–9: a true check
        // gives 4, 4 shl 6 is 256, and 256 and 0x380 is 256. All other slots are masked off.
        n2_2.a(
            onDismiss as () -> Unit,
            null,
            sheetState,
            0.0f,
            false,
            null,
            0L,
            0L,
            0.0f,
            0L,
            null,
            b0_2(29),
            null,
            p2.d.d(
                887343948,
                VallaVanContent(
                    data,
                    startDuration,
                    startValid,
                    endDuration,
                    endValid,
                    onStartDurationTextUpdated,
                    onEndDurationTextUpdated,
                    onTwitchVideoSelected,
                    onDismissRequest
                ),
                composer
            ),
            composer,
            (allChanged shl 6) and 0x380
        )
    } else {
        composer.Q()
    }

    val scope = composer.r()
    if (scope != null) {
        // This is downloads.ui.VideoListContent, a different class from this package's
        // VideoListContent; it receives every argument, including coilVideoImageLoader, plus the
        // original flags.
        scope.d = downloads.ui.VideoListContent(
            sheetState,
            data,
            startDuration,
            startValid,
            endDuration,
            endValid,
            coilVideoImageLoader,
            onStartDurationTextUpdated,
            onEndDurationTextUpdated,
            onTwitchVideoSelected,
            onDismissRequest,
            flags
        )
    }
}

/**
 * Places a start field and then an end field in a row. Each shows its text through a
 * DurationVisualTransformation, gets an error value from its validity flag, and takes an
 * EventRouter around the matching update callback.
 */
fun DurationInputs(
    modifier: Modifier,
    startDuration: String,
    startValid: Boolean,
    endDuration: String,
    endValid: Boolean,
    onStartDurationTextUpdated: (String) -> Unit,
    onEndDurationTextUpdated: (String) -> Unit,
    composer: Composer,
    flags: Int
) {
    composer.Y(65749443)

    // Slots are startDuration 16/32, startValid 128/256, endDuration 1024/2048, endValid
    // 8192/16384, onStartDurationTextUpdated 65536/131072 and onEndDurationTextUpdated
    // 524288/1048576.
    val changed = flags or
            (if (composer.f(startDuration)) 32 else 16) or
            (if (composer.g(startValid)) 256 else 128) or
            (if (composer.f(endDuration)) 2048 else 1024) or
            (if (composer.g(endValid)) 16384 else 8192) or
            (if (composer.h(onStartDurationTextUpdated)) 131072 else 65536) or
            (if (composer.h(onEndDurationTextUpdated)) 1048576 else 524288)

    // 599186 is 0x92492, which is every low slot value plus bit 1. The second argument is
    // therefore false only when all six checks returned false and bit 0 is clear.
    if (composer.N(changed and 1, (0x92493 and changed) != 599186)) {
        // Row layout node
        val verticalAlignment = Alignment.CenterVertically
        val rowPolicy = u0_2.a(Arrangement.Start, verticalAlignment, composer, 48)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = t2.a_2.c(composer, modifier)
        val constructor = s3.i_2.b
        composer.a0()
        // The constructor reaches composer.k only when composer.S is true; otherwise composer.k0
        // is called, and the setter calls that follow run in both cases.
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.k0()
        }
        h2.b_2.v(s3.i_2.e, composer, rowPolicy)
        h2.b_2.v(s3.i_2.d, composer, localMap)
        val setCompositeKeyHash = s3.i_2.f
        if (composer.S || composer.K() != compositeKeyHash) {
            j0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        h2.b_2.v(s3.i_2.c, composer, materialized)

        var startCached = composer.K()
        val empty = Composer.Empty
        // Built once and never replaced. No input is compared, only the Composer.Empty check; the end field
        // follows the same rule.
        if (startCached === empty) {
            startCached = DurationVisualTransformation()
            composer.h0(startCached)
        }
        val startTransformation = startCached as DurationVisualTransformation
        // Validity feeds only this error value; the text itself reaches the field unchanged
        // whatever its validity.
        val startError = !startValid
        val startKeyboardOptions = m0_2(3, 6, 115)
        val shapesLocal = a4_2.a
        val startShape = (composer.j(shapesLocal) as Shapes).medium
        val companion = Modifier
        val startModifier = androidx.compose.foundation.layout.c_2.k(w0_2.a(companion))
        // 0x70000 isolates bits 16–18, and 131072 there means the start callback's check was true,
        // so a new EventRouter with selector 20 wraps the new callback.
        val startCallbackChanged = (changed and 0x70000) == 131072
        var onStartChange = composer.K()
        if (startCallbackChanged || onStartChange === empty) {
            onStartChange = EventRouter(onStartDurationTextUpdated as (Any?) -> Any?, 20)
            composer.h0(onStartChange)
        }
        // The final masks move startDuration's slot from bits 4–6 to bits 1–3: 32 shr 3 is 4, and
        // 4 and 0xe is 4. The end field does the same with shr 9, so 2048 also becomes 4.
        d3_2.a(
            startDuration, onStartChange as (String) -> Unit, startModifier, false, null, DurationLabels.start,
            null, null, startError, startTransformation, startKeyboardOptions, null, false, 0, 0, startShape,
            null, composer, ((changed shr 3) and 0xe) or 0x180000, 221184, 6234040
        )

        g1.c_2.b(composer, androidx.compose.foundation.layout.c_2.i(companion, 16f))

        var endCached = composer.K()
        if (endCached === empty) {
            endCached = DurationVisualTransformation()
            composer.h0(endCached)
        }
        val endTransformation = endCached as DurationVisualTransformation
        val endError = !endValid
        val endKeyboardOptions = m0_2(3, 7, 115)
        val endShape = (composer.j(shapesLocal) as Shapes).medium
        val endModifier = androidx.compose.foundation.layout.c_2.k(w0_2.a(companion))
        // Same as the start field, using bits 19–21, the value 1048576 and selector 21.
        val endCallbackChanged = (changed and 0x380000) == 1048576
        var onEndChange = composer.K()
        if (endCallbackChanged || onEndChange === empty) {
            onEndChange = EventRouter(onEndDurationTextUpdated as (Any?) -> Any?, 21)
            composer.h0(onEndChange)
        }
        d3_2.a(
            endDuration, onEndChange as (String) -> Unit, endModifier, false, null, DurationLabels.end,
            null, null, endError, endTransformation, endKeyboardOptions, null, false, 0, 0, endShape,
            null, composer, ((changed shr 9) and 0xe) or 0x180000, 221184, 6234040
        )
        // Closes the row opened by a0. Across these bodies each a0 is matched by one later p(true)
        // and each W or X by one p(false), and any edit must keep that pairing.
        composer.p(true)
    } else {
        composer.Q()
    }

    val scope = composer.r()
    if (scope != null) {
        scope.d = DurationInputsRestart(
            modifier,
            startDuration,
            startValid,
            endDuration,
            endValid,
            onStartDurationTextUpdated,
            onEndDurationTextUpdated,
            flags
        )
    }
}

/**
 * Shows one video with CardContent(5, video) as content, inside a call whose modifier carries a
 * cached DownloadRequestAction.
 */
fun VideoItem(
    modifier: Modifier,
    video: TwitchVideoData.TwitchVideo,
    startValid: Boolean,
    endValid: Boolean,
    onVideoSelected: (TwitchVideoData.TwitchVideo) -> Unit,
    composer: Composer,
    flags: Int
) {
    composer.Y(2019976927)

    val changed = flags or
            (if (composer.f(video)) 32 else 16) or
            (if (composer.g(startValid)) 256 else 128) or
            (if (composer.g(endValid)) 2048 else 1024) or
            (if (composer.h(onVideoSelected)) 16384 else 8192)

    if (composer.N(changed and 1, (changed and 0x2493) != 9362)) {
        val context = composer.j(LocalContext) as Context
        val view = composer.j(LocalView) as View
        // DownloadRequestAction keeps the flags, callback, video, context and view it was built
        // with, so each is checked. Context and view come from LocalContext and LocalView rather
        // than from arguments, so they are tested directly.
        val actionChanged = ((changed and 0x380) == 256) or
                ((changed and 0x1c00) == 2048) or
                ((0xe000 and changed) == 16384) or
                ((changed and 0x70) == 32) or
                composer.h(context) or
                composer.h(view)
        var onClick = composer.K()
        if (actionChanged || onClick === Composer.Empty) {
            val action = DownloadRequestAction(
                startValid,
                endValid,
                onVideoSelected,
                video,
                context,
                view
            )
            composer.h0(action)
            onClick = action
        }

        o3_2.d(
            androidx.compose.foundation.a_2.e(modifier, null, onClick as () -> Unit, 15),
            null,
            null,
            null,
            p2.d.d(-1124440019, CardContent(5, video), composer),
            composer,
            196608,
            30
        )
    } else {
        composer.Q()
    }

    val scope = composer.r()
    if (scope != null) {
        scope.d = VideoActionContent(modifier, video, startValid, endValid, onVideoSelected, flags, 1)
    }
}

/**
 * Shows the image loaded from startText next to a column with endText. When duration is not null,
 * the column also holds a badge with the formatted duration. VallaVanContent passes the thumbnail
 * URL and the title here.
 */
fun VideoInfoRow(
    modifier: Modifier,
    startText: String,
    endText: String,
    duration: Duration?,
    composer: Composer,
    flags: Int
) {
    composer.Y(1715751410)

    // Slots are startText 16/32, endText 128/256 and duration 1024/2048. 0x493 against 1170 tests
    // bit 0 together with those low bits plus bit 1.
    val changed = flags or
            (if (composer.f(startText)) 32 else 16) or
            (if (composer.f(endText)) 256 else 128) or
            (if (composer.f(duration)) 2048 else 1024)

    if (composer.N(changed and 1, (changed and 0x493) != 1170)) {
        val stateInputs = arrayOfNulls<Any>(0)
        var stateInit = composer.K()
        val empty = Composer.Empty
        if (stateInit === empty) {
            stateInit = DefaultValueProvider(14)
            composer.h0(stateInit)
        }
        // The same state object is read below to pick the shimmer and is handed to CardContent(6,
        // isLoading) for the image call. Its value is cast to Boolean, so the initializer must
        // yield one.
        val isLoading: State<Any?> = q2.m_2.c(stateInputs, stateInit as () -> Any?, composer, 48) as MutableState<Any?>

        // Row layout node
        val rowPolicy = u0_2.a(Arrangement.Start, Alignment.Top, composer, 0)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = t2.a_2.c(composer, modifier)
        val constructor = s3.i_2.b
        composer.a0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.k0()
        }
        val setMeasurePolicy = s3.i_2.e
        h2.b_2.v(setMeasurePolicy, composer, rowPolicy)
        val setLocalMap = s3.i_2.d
        h2.b_2.v(setLocalMap, composer, localMap)
        val setCompositeKeyHash = s3.i_2.f
        if (composer.S || composer.K() != compositeKeyHash) {
            j0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = s3.i_2.c
        h2.b_2.v(setModifier, composer, materialized)

        val companion = Modifier
        val thumbnailSize = androidx.compose.foundation.layout.c_2.b(
            androidx.compose.foundation.layout.c_2.i(companion, 155f),
            90f
        )
        val shapesLocal = a4_2.a
        val clippedThumbnail = en.a_2.j(thumbnailSize, (composer.j(shapesLocal) as Shapes).medium)
        val shimmerStart = t_2.b(0.3f, o3_2.s(composer).a)
        val shimmerEnd = t_2.b(0.3f, o3_2.s(composer).q)
        val loading = isLoading.value as Boolean
        // Shimmer over the thumbnail while it is still loading
        val thumbnailModifier = if (loading) {
            t2.a_2.a(clippedThumbnail, ShimmerLambda(shimmerStart, shimmerEnd))
        } else {
            clippedThumbnail
        }
        val loadingContent = p2.d.d(1127564920, CardContent(6, isLoading), composer)
        composer.X(1004188389)
        val alignment = Alignment.Center
        val imageLoader = v_2.g(w_2.a, composer)
        composer.X(-105413282)
        v_2.e(
            p_2(startText, v_2.a, imageLoader),
            thumbnailModifier,
            ab.n_2.u,
            alignment,
            q3.j_2.a,
            loadingContent,
            composer,
            1572912,
            48
        )
        // These two p(false) calls close the X(1004188389) and X(-105413282) groups opened before
        // the image call.
        composer.p(false)
        composer.p(false)

        g1.c_2.b(composer, androidx.compose.foundation.layout.c_2.i(companion, 16f))

        // Column layout node
        val columnModifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.a)
        val columnPolicy = g1.t_2.a(Arrangement.Top, Alignment.Start, composer, 6)
        val columnKeyHash = composer.T.hashCode()
        val columnLocalMap = composer.l()
        val columnMaterialized = t2.a_2.c(composer, columnModifier)
        composer.a0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.k0()
        }
        h2.b_2.v(setMeasurePolicy, composer, columnPolicy)
        h2.b_2.v(setLocalMap, composer, columnLocalMap)
        if (composer.S || composer.K() != columnKeyHash) {
            j0_2.s(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
        }
        h2.b_2.v(setModifier, composer, columnMaterialized)

        val typographyLocal = l6_2.a
        // endText's slot moves from bits 7–9 to bits 1–3 by shr 6, so 256 becomes 4. The value
        // passed in the eleventh position is 3 when a badge follows and 4 when it does not.
        t5_2.b(
            endText, null, 0L, 0L, null, 0L, null, 0L, 2, false,
            if (duration != null) 3 else 4, 0, (composer.j(typographyLocal) as Typography).bodyMedium, composer,
            (changed shr 6) and 0xe, 384, 110590
        )

        g1.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(companion, 6f))

        if (duration != null) {
            // Each branch opens with its own W key, and both close at the shared p(false) after
            // the if/else.
            composer.W(-787625777)
            // The saved text is keyed on duration, so a row that shows another video recomputes it.
            val durationInputs = arrayOf<Any?>(duration)
            // 0x1c00 holds the duration slot, and 2048 there means its check was true, so a
            // DurationFormatter for the new duration replaces the cached one.
            val durationChanged = (changed and 0x1c00) == 2048
            var formatter = composer.K()
            if (durationChanged || formatter === empty) {
                formatter = DurationFormatter(24, duration)
                composer.h0(formatter)
            }
            val durationText = q2.m_2.c(durationInputs, formatter as () -> Any?, composer, 0) as String
            val badgeModifier = androidx.compose.foundation.layout.b_2.g(
                androidx.compose.foundation.a_2.b(
                    en.a_2.j(companion, (composer.j(shapesLocal) as Shapes).extraSmall),
                    o3_2.s(composer).s,
                    a3.m0_2.a
                ),
                4f,
                2f
            )
            val badgeStyle: TextStyle = (composer.j(typographyLocal) as Typography).labelSmall
            t5_2.b(
                durationText, badgeModifier, o3_2.s(composer).r, 0L, null, 0L, null, 0L, 0, false,
                0, 0, badgeStyle, composer, 0, 0, 131064
            )
        } else {
            composer.W(-795048138)
        }
        composer.p(false)
        composer.p(true)
        composer.p(true)
    } else {
        composer.Q()
    }

    val scope = composer.r()
    if (scope != null) {
        scope.d = VideoInfoRestart(modifier, startText, endText, duration, flags)
    }
}
