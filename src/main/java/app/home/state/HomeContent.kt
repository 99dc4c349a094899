/*
 * Builds the Home screen body as a function object: invoke takes padding values, a Composer and a
 * change mask. It emits a box that fills the screen below the top padding. Inside the box is a
 * centered column holding an optional in-app message card, the video URL field, the download
 * button and the current downloads list. A banner ad follows for users who are not premium. The
 * callbacks built here forward to onEvent, except the message dismissal, which goes straight to
 * onInAppMessageDismiss. Each callback is read back with K() and rebuilt and passed to h0 only
 * when its checks return true or the value read is Composer.Empty.
 */
package app.home.state

import dordeza.dwitch.app.R
import dordeza.dwitch.app.ui.home.model.HomeRemoteConfigValues
import ads.BannerAd
import androidx.compose.ui.Modifier
import h2.*
import inappmessage.InAppMessageCard
import theme.Dimens
import java.util.UUID
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/**
 * Content of the Home screen.
 *
 * Lays out the in-app message, the video URL field, the download button and the current downloads
 * in a column, and shows a banner ad to users who are not premium.
 */
class HomeContent(
    val state: HomeUiState,
    val onEvent: (HomeEvent) -> Unit,
    val onInAppMessageDismiss: (Any?) -> Unit,
    val windowWidthType: Int,
    val videoPosition: Int,
    val currentDownloads: List<*>,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var flags = changed
        // When neither bit of 6 is set in changed, bit 4 or bit 2 is added depending on
        // f(paddingValues). For example, changed = 16 becomes 20 when f is true and 18 when it is
        // false.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.f(paddingValues)) 4 else 2
        }
        // 0x13 keeps bits 1, 2 and 16, so the second argument is false only for a mask like 18
        // (bits 16 and 2 set, bit 1 clear). With 20 the masked value is 16, so the argument is
        // true. When N returns false, none of the content below runs and Q() is called instead.
        if (composer.N(flags and 1, (flags and 0x13) != 18)) {
            // Outer box node
            val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c
            // Only the top padding of paddingValues is applied; the start, end and bottom values
            // are passed as 0f.
            val boxModifier = g1.c_2.h(
                androidx.compose.foundation.layout.b_2.j(fillMaxSize, 0.0f, paddingValues.calculateTopPadding().value, 0.0f, 0.0f, 13)
            )
            val boxPolicy = g1.m_2.d(Alignment.TopStart, false)
            val boxKeyHash = composer.T.hashCode()
            val boxLocals: CompositionLocalMap = composer.l()
            val boxMaterialized = t2.a_2.c(composer, boxModifier)
            // The box and the column share nodeFactory and the four setters read from s3.i_2. Both
            // repeat the same sequence: a0, then k or k0, then measure policy, locals, key hash
            // and modifier.
            val nodeFactory = s3.i_2.b
            composer.a0()
            // When S is true the node goes through k(nodeFactory); otherwise k0() is called.
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = s3.i_2.e
            h2.b_2.v(setMeasurePolicy, composer, boxPolicy)
            val setLocals = s3.i_2.d
            h2.b_2.v(setLocals, composer, boxLocals)
            val setKeyHash = s3.i_2.f
            // The key hash is written only when S is true or K() no longer equals the hash just
            // taken from composer.T.
            if (composer.S || composer.K() != boxKeyHash) {
                ee.j0_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = s3.i_2.c
            h2.b_2.v(setModifier, composer, boxMaterialized)

            // Inner column node
            val fillMaxWidth: Modifier = androidx.compose.foundation.layout.c_2.a
            val columnBase = androidx.compose.foundation.layout.c_2.k(fillMaxWidth)
            // 16f is both the column's padding and the height of the spacers after the message and
            // after the URL field; the gap before the downloads list is 24f.
            val spacing = 16f
            val columnModifier = g1.c_2.h(androidx.compose.foundation.layout.b_2.f(columnBase, spacing))
            val horizontalAlignment = Alignment.CenterHorizontally
            val columnPolicy = g1.t_2.a(Arrangement.Top, horizontalAlignment, composer, 48)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals: CompositionLocalMap = composer.l()
            val columnMaterialized = t2.a_2.c(composer, columnModifier)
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

            val state = this.state
            val remoteConfig: HomeRemoteConfigValues = state.homeRemoteConfigValues
            val isUserPremium = state.isUserPremium
            val inappMessageOngoing = remoteConfig.inappMessageOngoing
            val onEvent = this.onEvent
            val emptyValue = Composer.Empty
            val modifierCompanion = Modifier
            // The card appears when inappMessageOngoing is true and either
            // inappMessageShowToFreeUsersOnly is false or the user is not premium. Each W call in
            // this block is matched by one p(false): the inner ones are closed inside their
            // branches, and the outer one after this if/else.
            if (inappMessageOngoing) {
                composer.W(-1219040286)
                val inappMessageShowToFreeUsersOnly = remoteConfig.inappMessageShowToFreeUsersOnly
                val onDismiss = onInAppMessageDismiss
                if (!inappMessageShowToFreeUsersOnly) {
                    composer.W(-1218956927)
                    val messageModifier = androidx.compose.foundation.layout.c_2.k(fillMaxWidth)
                    val inappMessageType = remoteConfig.inappMessageType
                    val inappMessageDescription = remoteConfig.inappMessageDescription
                    val inappMessageBtnText = remoteConfig.inappMessageBtnText
                    val inappMessageUrl = remoteConfig.inappMessageUrl
                    // The lambda wraps the name it receives as TrackEventAction, so a name "x"
                    // reaches onEvent as TrackEventAction("x"). It is rebuilt only when f(onEvent)
                    // is true or K() gave Composer.Empty.
                    val changedOnEvent = composer.f(onEvent)
                    var onAction = composer.K()
                    if (changedOnEvent || onAction === emptyValue) {
                        onAction = { eventName: String -> onEvent(TrackEventAction(eventName)) }
                        composer.h0(onAction)
                    }
                    InAppMessageCard(
                        messageModifier, inappMessageType, inappMessageDescription, inappMessageBtnText,
                        inappMessageUrl, onAction as (String) -> Unit, onDismiss, composer, 6
                    )
                    composer.p(false)
                } else {
                    // Inside this else, inappMessageShowToFreeUsersOnly is already true, so the
                    // test turns on isUserPremium alone. Premium users get the empty group keyed
                    // -1235928528.
                    if (remoteConfig.inappMessageShowToFreeUsersOnly && !isUserPremium) {
                        composer.W(-1218128607)
                        val messageModifier = androidx.compose.foundation.layout.c_2.k(fillMaxWidth)
                        val inappMessageType = remoteConfig.inappMessageType
                        val inappMessageDescription = remoteConfig.inappMessageDescription
                        val inappMessageBtnText = remoteConfig.inappMessageBtnText
                        val inappMessageUrl = remoteConfig.inappMessageUrl
                        val changedOnEvent = composer.f(onEvent)
                        var onAction = composer.K()
                        if (changedOnEvent || onAction === emptyValue) {
                            onAction = { eventName: String -> onEvent(TrackEventAction(eventName)) }
                            composer.h0(onAction)
                        }
                        InAppMessageCard(
                            messageModifier, inappMessageType, inappMessageDescription, inappMessageBtnText,
                            inappMessageUrl, onAction as (String) -> Unit, onDismiss, composer, 6
                        )
                    } else {
                        composer.W(-1235928528)
                    }
                    composer.p(false)
                }
                // This spacer is added whenever inappMessageOngoing is true, including when a
                // premium user is shown no card.
                g1.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing))
            } else {
                composer.W(-1235928528)
            }
            composer.p(false)

            // Twitch download section
            val set: Set<*> = g2.b_2.b
            val windowWidthType = this.windowWidthType
            // A windowWidthType of 0 keeps the field at full width; any other value first applies
            // Dimens.maxContentWidth through c_2.j. The button below uses the same choice.
            val urlFieldModifier = if (windowWidthType == 0) androidx.compose.foundation.layout.c_2.k(fillMaxWidth)
            else androidx.compose.foundation.layout.c_2.k(
                androidx.compose.foundation.layout.c_2.j(modifierCompanion, Dimens.maxContentWidth)
            )
            val videoUrl = state.videoUrl
            val isVideoUrlValid = state.isVideoUrlValid
            val videoUrlTextFieldMsg = state.videoUrlTextFieldMsg
            // The URL field gets two separate lambdas, each passing its HomeEvent to onEvent
            // unchanged. Each is rebuilt only when f(onEvent) is true or its read-back value is
            // Composer.Empty.
            val changedForUrl = composer.f(onEvent)
            var onVideoUrlEvent = composer.K()
            if (changedForUrl || onVideoUrlEvent === emptyValue) {
                onVideoUrlEvent = { event: HomeEvent -> onEvent(event) }
                composer.h0(onVideoUrlEvent)
            }
            val onVideoUrlChanged = onVideoUrlEvent as (HomeEvent) -> Unit
            val changedForFetch = composer.f(onEvent)
            var onFetchEvent = composer.K()
            if (changedForFetch || onFetchEvent === emptyValue) {
                onFetchEvent = { event: HomeEvent -> onEvent(event) }
                composer.h0(onFetchEvent)
            }
            VideoInfoTextField(
                urlFieldModifier, videoUrl, isVideoUrlValid, videoUrlTextFieldMsg, onVideoUrlChanged,
                onFetchEvent as (HomeEvent) -> Unit, composer, 0
            )
            g1.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, spacing))

            val buttonModifier = if (windowWidthType == 0) androidx.compose.foundation.layout.c_2.k(fillMaxWidth)
            else androidx.compose.foundation.layout.c_2.k(
                androidx.compose.foundation.layout.c_2.j(modifierCompanion, Dimens.maxContentWidth)
            )
            val isDownloadButtonEnabled = state.isDownloadButtonEnabled
            val showCircularProgressIndicator = state.showCircularProgressIndicator
            // Kotlin's Boolean or does not short-circuit, so f, h and d are all called every time,
            // and the click lambda is rebuilt if any of them returns true. The lambda sends
            // VideoUrlEvent(state.videoUrl, videoPosition); for example, a videoPosition of 3
            // gives VideoUrlEvent(state.videoUrl, 3).
            val changedKeys = composer.f(onEvent) or composer.h(state)
            val videoPosition = this.videoPosition
            val changedAll = changedKeys or composer.d(videoPosition)
            var onDownloadClick = composer.K()
            if (changedAll || onDownloadClick === emptyValue) {
                onDownloadClick = { onEvent(VideoUrlEvent(state.videoUrl, videoPosition)) }
                composer.h0(onDownloadClick)
            }
            val onStartDownloadClick = onDownloadClick as () -> Unit
            val changedForButton = composer.f(onEvent)
            var onButtonEvent = composer.K()
            if (changedForButton || onButtonEvent === emptyValue) {
                onButtonEvent = { event: HomeEvent -> onEvent(event) }
                composer.h0(onButtonEvent)
            }
            DownloadButton(
                buttonModifier, isDownloadButtonEnabled, showCircularProgressIndicator, onStartDownloadClick,
                onButtonEvent as (HomeEvent) -> Unit, composer, 0
            )
            g1.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 24f))

            // Each title update from the list arrives as a title and a worker UUID. It is
            // forwarded as WorkerTitleChangedEvent with the same two values.
            val changedForDownloads = composer.f(onEvent)
            var onTitleChanged = composer.K()
            if (changedForDownloads || onTitleChanged === emptyValue) {
                onTitleChanged = { videoTitle: String, workerId: UUID ->
                    onEvent(WorkerTitleChangedEvent(videoTitle, workerId))
                }
                composer.h0(onTitleChanged)
            }
            CurrentDownloadsList(fillMaxSize, currentDownloads, onTitleChanged as (String, UUID) -> Unit, composer, 6)
            // This p(true) and the final one match the two a0 calls, the column's first. The
            // banner is emitted between them, so it sits in the box next to the column rather than
            // inside it.
            composer.p(true)

            // Premium users get an empty group keyed -1856261594 instead of the banner. Either
            // way, the p(false) after this if/else closes the group.
            if (!isUserPremium) {
                composer.W(-1835114293)
                val bannerBase = androidx.compose.foundation.layout.c_2.k(fillMaxWidth)
                val bannerAlignment = Alignment.BottomCenter
                // The banner spans the full width and is aligned to BottomCenter; its ad id
                // argument is derived from R.string.home_banner_ad_id.
                BannerAd(
                    androidx.compose.foundation.layout.a_2.a.a(bannerBase, bannerAlignment),
                    jf.e_2.A(R.string.home_banner_ad_id, composer),
                    composer,
                    0
                )
            } else {
                composer.W(-1856261594)
            }
            composer.p(false)
            composer.p(true)
        } else {
            // Q() runs only when N returned false, and then none of the content is emitted.
            composer.Q()
        }
    }
}
