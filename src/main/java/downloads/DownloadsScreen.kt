/*
 * Adapts the downloads destination to the navigation layer's calling shape. It takes the Composer
 * and changed flags explicitly, runs DownloadsRoute inside callComposable, and turns the Mapper
 * and Action callbacks into Kotlin lambdas.
 */
package downloads

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import compose.callComposable
import downloads.ui.DownloadsRoute
import downloads.ui.DownloadsViewModel
import functions.Action
import functions.Mapper

/** The "downloads" destination: the downloads screen with its view model and navigation callbacks. */
object DownloadsScreen {
    /**
     * [columns] is the layout size class (0 compact, 1 medium, 2 expanded); [onVideoClick] gets the
     * encoded uri of the video to play and [onBack] returns to the previous screen.
     */
    @JvmStatic
    fun Content(
        modifier: Modifier,
        viewModel: DownloadsViewModel,
        columns: Int,
        onVideoClick: Mapper,
        onBack: Action,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        // The callbacks are wrapped rather than passed, so each click calls the Mapper with the
        // encoded uri, or the Action with nothing.
        DownloadsRoute(
            modifier = modifier,
            viewModel = viewModel,
            columns = columns,
            onNavigateToVideoPlayer = { encodedUri -> onVideoClick(encodedUri) },
            onBackClick = { onBack() },
        )
    }
}
