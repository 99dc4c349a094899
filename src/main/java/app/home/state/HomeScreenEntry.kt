/*
 * Exposes the home destination as a static function with an explicit Composer, so navigation code
 * can call it directly. Content runs through callComposable and forwards to the composable
 * HomeScreen. Each Action is wrapped in a no-argument lambda and the Mapper in a one-argument
 * lambda; destinationId passes through unchanged.
 */
package app.home.state

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import compose.callComposable
import functions.Action
import functions.Mapper

/**
 * The home destination's entry in compiled form (app/navigation/ComposableRoute kind 0): hands the
 * navigation callbacks to [HomeScreen]. destinationId is the window width type.
 */
object HomeScreen {
    @JvmStatic
    fun Content(
        modifier: Modifier,
        homeViewModel: HomeViewModel,
        destinationId: Int,
        onNavigateToRequestPermissions: Action,
        onNavigateToDownloads: Action,
        onNavigateToMireRia: Action,
        onNavigateToVideoPlayer: Mapper,
        composer: Composer,
        changed: Int
    ) = callComposable(composer, 0) {
        HomeScreen(
            modifier,
            homeViewModel,
            destinationId,
            { onNavigateToRequestPermissions() },
            { onNavigateToDownloads() },
            { onNavigateToMireRia() },
            { onNavigateToVideoPlayer(it) }
        )
    }
}
