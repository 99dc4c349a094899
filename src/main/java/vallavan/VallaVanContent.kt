/*
 * Fills the sheet's column. When data.data is present it lays out VideoInfoRow, then
 * DurationInputs for VODs of known length, then VideoList; when it is null it only opens and
 * closes its own W key. Duration texts, validity flags and both update callbacks pass straight to
 * DurationInputs. The list gets the flags and a SelectionLambda combining onTwitchVideoSelected
 * with onDismissRequest. The values named horizontalPadding (16f) and verticalPadding (24f) also
 * size the gap calls between the sections.
 */
package vallavan

import dordeza.dwitch.app.ui.home.model.TwitchVideoData
import dordeza.dwitch.app.ui.home.model.TwitchVideoType
import ee.j0_2
import g1.i_2
import g1.t_2
import h2.n_2
import h2.*
import selection.SelectionLambda
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class VallaVanContent(
    val data: TwitchVideoData,
    val startDuration: String,
    val startValid: Boolean,
    val endDuration: String,
    val endValid: Boolean,
    val onStartDurationTextUpdated: (String) -> Unit,
    val onEndDurationTextUpdated: (String) -> Unit,
    val onTwitchVideoSelected: (TwitchVideoData.TwitchVideo) -> Unit,
    val onDismissRequest: () -> Unit
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(sheet: ColumnScope, composer: Composer, flags: Int) {
        // The second argument is false only when bit 4 is set and bit 0 is clear: 16 and 0x11 is
        // 16, while 17 gives 17, so the body runs.
        if (composer.N(flags and 1, (flags and 0x11) != 16)) {
            val videoData = data.data
            if (videoData != null) {
                composer.W(-660038643)
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val fullWidth = androidx.compose.foundation.layout.c_2.k(fillWidth)
                val verticalPadding = 24f
                val horizontalPadding = 16f
                val columnModifier = androidx.compose.foundation.layout.b_2.g(fullWidth, horizontalPadding, verticalPadding)

                // Column layout node
                val columnPolicy = t_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = t2.a_2.c(composer, columnModifier)
                val constructor = s3.i_2.b
                composer.a0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.k0()
                }
                h2.b_2.v(s3.i_2.e, composer, columnPolicy)
                h2.b_2.v(s3.i_2.d, composer, localMap)
                val setCompositeKeyHash = s3.i_2.f
                if (composer.S || composer.K() != compositeKeyHash) {
                    j0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                h2.b_2.v(s3.i_2.c, composer, materialized)

                // startText receives the thumbnail URL and endText the title; 6 is passed as flags
                // to every child call in this body.
                VideoInfoRow(
                    androidx.compose.foundation.layout.c_2.k(fillWidth),
                    videoData.thumbnailUrl,
                    videoData.title,
                    videoData.duration,
                    composer,
                    6
                )

                val duration = videoData.duration
                val startValid = startValid
                val endValid = endValid
                val companion = Modifier
                // Duration inputs are only offered for VODs with a known length
                if (duration != null && videoData.videoType == TwitchVideoType.VOD) {
                    composer.W(-1132069704)
                    // This 16f gap appears only in this branch, so non-VOD or unknown-length
                    // videos go straight from the info row to the 24f gap.
                    g1.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(companion, horizontalPadding))

                    DurationInputs(
                        androidx.compose.foundation.layout.c_2.k(fillWidth),
                        startDuration,
                        startValid,
                        endDuration,
                        endValid,
                        onStartDurationTextUpdated,
                        onEndDurationTextUpdated,
                        composer,
                        6
                    )
                } else {
                    composer.W(-1136252441)
                }
                composer.p(false)

                g1.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(companion, verticalPadding))

                val listModifier = androidx.compose.foundation.layout.c_2.k(fillWidth)
                val videos = videoData.videos
                val onTwitchVideoSelected = onTwitchVideoSelected
                val onDismissRequest = onDismissRequest
                // The wrapper captures both callbacks, so it is rebuilt when either check is true
                // or composer.K() returns Composer.Empty; the list never receives the raw
                // callbacks.
                val selectionChanged = composer.f(onTwitchVideoSelected) or composer.f(onDismissRequest)
                var onSelected = composer.K()
                if (selectionChanged || onSelected === Composer.Empty) {
                    onSelected = SelectionLambda(5, onTwitchVideoSelected, onDismissRequest)
                    composer.h0(onSelected)
                }

                // The validity flags are passed even when DurationInputs is not shown, so the list
                // always receives whatever validity the caller supplies.
                VideoList(
                    listModifier,
                    videos,
                    startValid,
                    endValid,
                    onSelected as (TwitchVideoData.TwitchVideo) -> Unit,
                    composer,
                    6
                )

                composer.p(true)
            } else {
                // The null branch still opens its own W key so the shared p(false) below stays
                // matched.
                composer.W(-663470250)
            }
            composer.p(false)
        } else {
            composer.Q()
        }
    }
}
