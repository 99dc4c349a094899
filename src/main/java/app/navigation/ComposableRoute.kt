/*
 * Renders one screen inside a composable navigation destination, chosen by screenKind. Each branch
 * reads the ViewModelStoreOwner from the composition, gets that screen's view model through the
 * shared d5_2.r and a_2.C calls, then remembers its navigation callbacks in the composer before
 * calling the screen's Content. The callbacks are ActionCallback and VideoUriHandler instances
 * bound to the same navigator, so every screen navigates through one controller. Callbacks are
 * rebuilt only when the navigator changes, so recompositions hand the screen the same callback
 * objects.
 */
package app.navigation

import com.google.android.gms.internal.measurement.d5_2

import downloads.DownloadsScreen
import downloads.ui.DownloadsViewModel

import functions.Action
import functions.Mapper
import functions.RouteContent

import app.home.state.HomeScreen
import app.home.state.HomeViewModel

import navigation.NavigationController

import owners.LocalStoreOwner

import permissions.PermissionsViewModel

import permissionscreen.PermissionsScreen

import player.PlayerScreen

import premium.PremiumScreen
import app.mireria.ui.PremiumViewModel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.video.VideoViewModel

/**
 * destinationId and navController are passed unchanged to every screen; navController is the
 * Modifier each Content receives first.
 */
class ComposableRoute(
    val destinationId: Int,
    val screenKind: Int,
    val navigator: NavigationController,
    val navController: Modifier,
) : RouteContent {
    /**
     * Only composerArg is read, and it must be a Composer or the cast throws; the method always
     * returns Unit.
     */
    override fun render(
        scopeArg: Any?,
        entryArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any {
        // 0 is home, 1 downloads, 2 permissions, 3 premium, and any other value the player screen.
        when (screenKind) {
            0 -> {
                val composer = composerArg as Composer
                // Rendering fails with IllegalStateException when no store owner is provided to
                // the composition.
                val owner = LocalStoreOwner.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = d5_2.r(owner, composer)
                // Owners that supply default creation extras pass them on; any other owner gets
                // CreationExtras.Empty.
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                // The result of a_2.C is cast to HomeViewModel, so a different type there throws
                // ClassCastException.
                val keyCaptionsViewModel = android.support.v4.media.session.a_2.C(HomeViewModel::class, owner, factory, extras, composer) as HomeViewModel
                val nav = navigator
                val empty = Composer.Empty

                // Each callback is rebuilt when the navigator differs from the last composition or
                // the slot is still empty on first composition; otherwise the stored instance is
                // reused.
                val mpvChanged = composer.changed(nav)
                // The composer hands out remembered slots in call order, so these four blocks must
                // keep their order and count across compositions.
                var onMpvPlayerClick = composer.rememberedValue()
                if (mpvChanged || onMpvPlayerClick == empty) {
                    // Invoking this kind 1 callback navigates to the request_permissions route.
                    onMpvPlayerClick = ActionCallback(nav, 1)
                    composer.updateRememberedValue(onMpvPlayerClick)
                }

                val vlcChanged = composer.changed(nav)
                var onVlcPlayerClick = composer.rememberedValue()
                if (vlcChanged || onVlcPlayerClick == empty) {
                    // Kind 2 navigates to the downloads route.
                    onVlcPlayerClick = ActionCallback(nav, 2)
                    composer.updateRememberedValue(onVlcPlayerClick)
                }

                val keyboardChanged = composer.changed(nav)
                var onShowKeyboard = composer.rememberedValue()
                if (keyboardChanged || onShowKeyboard == empty) {
                    // Kind 3 navigates to the premium_plans route.
                    onShowKeyboard = ActionCallback(nav, 3)
                    composer.updateRememberedValue(onShowKeyboard)
                }

                val audioChanged = composer.changed(nav)
                var onShowAudioTrackDialog = composer.rememberedValue()
                if (audioChanged || onShowAudioTrackDialog == empty) {
                    // A Mapper rather than an Action: given a String s it navigates to
                    // video_player/s.
                    onShowAudioTrackDialog = VideoUriHandler(nav, 0)
                    composer.updateRememberedValue(onShowAudioTrackDialog)
                }

                // Arguments are positional, so the three Actions and the Mapper must stay in this
                // order to match Content.
                HomeScreen.Content(
                    navController,
                    keyCaptionsViewModel,
                    destinationId,
                    onMpvPlayerClick as Action,
                    onVlcPlayerClick as Action,
                    onShowKeyboard as Action,
                    onShowAudioTrackDialog as Mapper,
                    composer,
                    0
                )
            }

            1 -> {
                val composer = composerArg as Composer
                val owner = LocalStoreOwner.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = d5_2.r(owner, composer)
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val keyCaptionsViewModel = android.support.v4.media.session.a_2.C(DownloadsViewModel::class, owner, factory, extras, composer) as DownloadsViewModel
                val nav = navigator
                val empty = Composer.Empty

                val backChanged = composer.changed(nav)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack == empty) {
                    // Kind 1 handler: given a String s it navigates to video_player/s, the same
                    // route kind 0 builds.
                    onBack = VideoUriHandler(nav, 1)
                    composer.updateRememberedValue(onBack)
                }

                val downloadsChanged = composer.changed(nav)
                var onDownloadsClick = composer.rememberedValue()
                if (downloadsChanged || onDownloadsClick == empty) {
                    // Kind 4 pops the back stack when invoked.
                    onDownloadsClick = ActionCallback(nav, 4)
                    composer.updateRememberedValue(onDownloadsClick)
                }

                DownloadsScreen.Content(
                    navController,
                    keyCaptionsViewModel,
                    destinationId,
                    onBack as Mapper,
                    onDownloadsClick as Action,
                    composer,
                    0
                )
            }

            2 -> {
                val composer = composerArg as Composer
                val owner = LocalStoreOwner.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = d5_2.r(owner, composer)
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val keyCaptionsViewModel = android.support.v4.media.session.a_2.C(PermissionsViewModel::class, owner, factory, extras, composer) as PermissionsViewModel
                val nav = navigator

                val backChanged = composer.changed(nav)
                var onBack = composer.rememberedValue()
                // Only one slot is remembered here, so the check compares with Composer.Empty
                // directly.
                if (backChanged || onBack == Composer.Empty) {
                    // Kind 0 calls navigateUp.
                    onBack = ActionCallback(nav, 0)
                    composer.updateRememberedValue(onBack)
                }

                PermissionsScreen.Content(
                    navController,
                    keyCaptionsViewModel,
                    destinationId,
                    onBack as Action,
                    composer,
                    0
                )
            }

            3 -> {
                val composer = composerArg as Composer
                val owner = LocalStoreOwner.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = d5_2.r(owner, composer)
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val keyCaptionsViewModel = android.support.v4.media.session.a_2.C(PremiumViewModel::class, owner, factory, extras, composer) as PremiumViewModel
                val nav = navigator

                val backChanged = composer.changed(nav)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack == Composer.Empty) {
                    // Kind 5 pops the back stack.
                    onBack = ActionCallback(nav, 5)
                    composer.updateRememberedValue(onBack)
                }

                PremiumScreen.Content(
                    navController,
                    keyCaptionsViewModel,
                    destinationId,
                    onBack as Action,
                    composer,
                    0
                )
            }

            else -> {
                // Any screenKind above 3, and any negative one, lands here and shows the player.
                val composer = composerArg as Composer
                val owner = LocalStoreOwner.current(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = d5_2.r(owner, composer)
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val playerViewModel = android.support.v4.media.session.a_2.C(VideoViewModel::class, owner, factory, extras, composer) as VideoViewModel
                val nav = navigator

                val backChanged = composer.changed(nav)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack == Composer.Empty) {
                    // Kind 6 pops the back stack, so leaving the player returns to the previous
                    // entry.
                    onBack = ActionCallback(nav, 6)
                    composer.updateRememberedValue(onBack)
                }

                PlayerScreen.Content(
                    navController,
                    playerViewModel,
                    destinationId,
                    onBack as Action,
                    composer,
                    0
                )
            }
        }
        // The screen's output goes to the composer, not into the return value.
        return Unit
    }
}
