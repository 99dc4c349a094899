/*
 * Lays out one downloaded-video card in Compose. An outer row holds a thumbnail box, with a
 * 130-unit image loaded through imageLoader and a 36-unit play overlay on top. Beside it is a text
 * column with the title, size, date and a share button. Every layout node goes through the same
 * a0, node creation, setter and p(true) sequence. The three click handlers are VideoActionCallback
 * instances with ids 0, 1 and 2, remembered through K and h0 and rebuilt when an input changes;
 * while isSelected is set, each one hands the item to onItemClick.
 */
package downloads.ui

import h2.K
import h2.N
import h2.Q
import h2.S
import h2.T
import h2.a0
import h2.f
import h2.g
import h2.h
import h2.h0
import h2.j
import h2.k
import h2.k0
import h2.l
import h2.p
import ui.layout.q
import android.content.Context
import android.net.Uri

import c2.l0
import ui.layout.o3_2
import ui.layout.t5_2

import g1.u0_2
import g1.w0_2

import downloads.ui.VideoEntry as VideoDownload

import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import coil.size.Size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil.ImageLoader

/**
 * Content of a downloaded video card: thumbnail with a play overlay, title, details and a share button.
 * While [isSelected] is set, every click forwards the item to [onItemClick] instead.
 */
class VideoDownloadCardContent(
    val isSelected: Boolean,
    val onItemClick: (VideoDownload) -> Unit,
    val item: VideoDownload,
    val onPlayClick: (String) -> Unit,
    val logEvent: (String) -> Unit,
    val context: Context,
    val imageSize: Int,
    val imageLoader: ImageLoader,
    val onShareClick: (Uri) -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // The value of changed decides whether anything is emitted. With changed = 16, changed and
        // 0x11 is 16, so the second argument is false; with 17 the result is 17 and the argument
        // is true. When N returns false, only Q in the else branch runs.
        if (composer.N(changed and 1, (changed and 0x11) != 16)) {
            // Outer row: thumbnail box and text column
            val fillMaxWidth: Modifier = androidx.compose.foundation.layout.c_2.a
            val rowModifier: Modifier = androidx.compose.foundation.layout.c_2.k(fillMaxWidth)
            val rowAlignment: Alignment.Vertical = Alignment.Top
            val rowArrangement: Arrangement.Horizontal = Arrangement.Start
            val rowPolicy: MeasurePolicy = u0_2.a(rowArrangement, rowAlignment, composer, 48)
            // This hash is taken before the node starts. Further down it is written through
            // setKeyHash only when composer.S is set or K() holds a different value.
            val rowKeyHash = composer.T.hashCode()
            val rowLocals: CompositionLocalMap = composer.l()
            val rowMaterialized: Modifier = t2.a_2.c(composer, rowModifier)
            val nodeFactory: () -> Any = s3.i_2.b
            // When composer.S is set, k receives nodeFactory; otherwise k0 runs instead. This same
            // sequence repeats for the box, the text column and the actions row.
            composer.a0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.k0()
            }
            // The four setters read here are reused by every later node. Each node therefore gets
            // its measure policy, locals, key hash and materialized modifier in the same order.
            val setMeasurePolicy = s3.i_2.e
            h2.b_2.v(setMeasurePolicy, composer, rowPolicy)
            val setLocals = s3.i_2.d
            h2.b_2.v(setLocals, composer, rowLocals)
            val setKeyHash = s3.i_2.f
            if (composer.S || composer.K() != rowKeyHash) {
                ee.j0_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = s3.i_2.c
            h2.b_2.v(setModifier, composer, rowMaterialized)

            // Thumbnail box
            val emptyModifier: Modifier = Modifier
            val boxModifier: Modifier = androidx.compose.foundation.layout.c_2.l(emptyModifier)
            val boxPolicy: MeasurePolicy = g1.m_2.d(Alignment.Center, false)
            val boxKeyHash = composer.T.hashCode()
            val boxLocals: CompositionLocalMap = composer.l()
            val boxMaterialized: Modifier = t2.a_2.c(composer, boxModifier)
            composer.a0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.k0()
            }
            h2.b_2.v(setMeasurePolicy, composer, boxPolicy)
            h2.b_2.v(setLocals, composer, boxLocals)
            if (composer.S || composer.K() != boxKeyHash) {
                ee.j0_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            h2.b_2.v(setModifier, composer, boxMaterialized)
            // This one value sets both the thumbnail size and the text column's c_2.b argument, so
            // changing it resizes both together.
            val thumbnailSize = 130f
            val thumbnailModifier: Modifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, thumbnailSize)
            // The plain or, unlike ||, runs all five checks every time. The callback is rebuilt
            // when any check reports a change or when K() returns Composer.Empty, and h0 stores
            // the new one.
            val thumbnailInvalid =
                composer.g(isSelected) or composer.f(onItemClick) or composer.h(item) or
                    composer.f(onPlayClick) or composer.f(logEvent)
            var thumbnailAction = composer.K()
            val emptySentinel: Any = Composer.Empty
            if (thumbnailInvalid || thumbnailAction === emptySentinel) {
                // With id 0, the callback URL-encodes item.uri as UTF-8, passes it to onPlayClick
                // and logs play_video_downloads.
                thumbnailAction = VideoActionCallback(isSelected, onItemClick, item, onPlayClick, logEvent, 0)
                composer.h0(thumbnailAction)
            }
            val thumbnailClickModifier: Modifier =
                androidx.compose.foundation.a_2.e(thumbnailModifier, null, thumbnailAction as () -> Unit, 15)
            // The request gets item.uri in c and a square Size in l, with imageSize through kb.a_2
            // for both sides. Fields n, o and p are set to null before a() builds it.
            val request = jb.h_2(context)
            request.c = item.uri
            val size = Size(kb.a_2(imageSize), kb.a_2(imageSize))
            request.l = kb.e_2(size)
            request.n = null
            request.o = null
            request.p = null
            ab.v_2.b(request.a(), imageLoader, thumbnailClickModifier, q3.j_2.a, null, composer, 12582960, 0, 8048)

            // Play overlay on top of the thumbnail
            val overlayModifier: Modifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 36f)
            val overlayInvalid =
                composer.g(isSelected) or composer.f(onItemClick) or composer.h(item) or
                    composer.f(onPlayClick) or composer.f(logEvent)
            var overlayAction = composer.K()
            if (overlayInvalid || overlayAction === emptySentinel) {
                // Id 1 runs the same branch body as id 0, so the overlay and the thumbnail trigger
                // identical play and logging calls.
                overlayAction = VideoActionCallback(isSelected, onItemClick, item, onPlayClick, logEvent, 1)
                composer.h0(overlayAction)
            }
            o3_2.g(overlayAction as () -> Unit, overlayModifier, false, null, null, composer, 1572912)
            // Each a0 above is matched by one p(true). This one follows the box, and the three at
            // the end follow the actions row, the text column and the outer row.
            composer.p(true)

            // Text column
            val columnModifier: Modifier =
                androidx.compose.foundation.layout.b_2.i(
                    w0_2.a(androidx.compose.foundation.layout.c_2.b(emptyModifier, thumbnailSize)),
                    16f,
                    12f,
                    8f,
                    4f,
                )
            val columnPolicy: MeasurePolicy = g1.t_2.a(Arrangement.Top, Alignment.Start, composer, 6)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals: CompositionLocalMap = composer.l()
            val columnMaterialized: Modifier = t2.a_2.c(composer, columnModifier)
            composer.a0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.k0()
            }
            h2.b_2.v(setMeasurePolicy, composer, columnPolicy)
            h2.b_2.v(setLocals, composer, columnLocals)
            if (composer.S || composer.K() != columnKeyHash) {
                ee.j0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            h2.b_2.v(setModifier, composer, columnMaterialized)
            val title = item.title
            // The cast throws if the value provided for l0.a is not a ColorScheme.
            val titleColor = (composer.j(l0.a) as ColorScheme).q
            val titleWeight = h4.u_2.g
            // The title, size and date text all come straight from item. Only the title passes a
            // ColorScheme colour; the other two pass 0L in that slot.
            t5_2.b(
                title, null, titleColor, sm.f_2.o(14), titleWeight, 0L, null, sm.f_2.o(20), 2, false, 2, 0, null,
                composer, 1597440, 25008, 239530,
            )
            g1.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(emptyModifier, 6f))
            val subtitle = item.sizeFormatted
            val subtitleWeight = h4.u_2.e
            t5_2.b(
                subtitle, null, 0L, sm.f_2.o(14), subtitleWeight, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 1597440, 0, 262062,
            )
            if (!(1.0f > 0.0)) {
                h1.a_2.a("invalid weight; must be greater than zero")
            }
            g1.c_2.b(composer, w0_2.a(emptyModifier))

            // Bottom row: caption and share button
            val actionsRowModifier: Modifier = androidx.compose.foundation.layout.c_2.k(fillMaxWidth)
            val actionsRowPolicy: MeasurePolicy = u0_2.a(rowArrangement, Alignment.CenterVertically, composer, 48)
            val actionsRowKeyHash = composer.T.hashCode()
            val actionsRowLocals: CompositionLocalMap = composer.l()
            val actionsRowMaterialized: Modifier = t2.a_2.c(composer, actionsRowModifier)
            composer.a0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.k0()
            }
            h2.b_2.v(setMeasurePolicy, composer, actionsRowPolicy)
            h2.b_2.v(setLocals, composer, actionsRowLocals)
            if (composer.S || composer.K() != actionsRowKeyHash) {
                ee.j0_2.s(actionsRowKeyHash, composer, actionsRowKeyHash, setKeyHash)
            }
            h2.b_2.v(setModifier, composer, actionsRowMaterialized)
            val caption = item.dateCreated
            val captionWeight = h4.u_2.f
            t5_2.b(
                caption, null, 0L, sm.f_2.o(14), captionWeight, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 1597440, 0, 262062,
            )
            g1.c_2.b(composer, w0_2.a(emptyModifier))
            // Unlike the two checks above, this one watches onShareClick instead of onPlayClick,
            // matching the callback it feeds.
            val shareInvalid =
                composer.g(isSelected) or composer.f(onItemClick) or composer.h(item) or
                    composer.f(onShareClick) or composer.f(logEvent)
            var shareAction = composer.K()
            if (shareInvalid || shareAction === emptySentinel) {
                // Id 2 passes the raw item.uri to onShareClick rather than an encoded string, and
                // logs share_video_downloads.
                shareAction = VideoActionCallback(isSelected, onItemClick, item, onShareClick, logEvent, 2)
                composer.h0(shareAction)
            }
            o3_2.n(
                shareAction as () -> Unit,
                androidx.compose.foundation.layout.c_2.l(emptyModifier),
                false,
                null,
                null,
                null,
                UiConstants.cancelLambda,
                composer,
                805306416,
                508,
            )
            composer.p(true)
            composer.p(true)
            composer.p(true)
        } else {
            // Reached when N returns false, so no node is started and no callback is read or
            // stored.
            composer.Q()
        }
    }
}
