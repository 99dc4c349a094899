@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.home.state

import androidx.compose.material3.SheetState
import ui.layout.c

/**
 * Waits for the suspending call on [flow], then sends the event picked by [label] to [onEvent].
 */
class HomeEventCoroutine(
    val flow: SheetState,
    val onEvent: (HomeEvent) -> Unit,
    val label: Int,
) {
    /**
     * Label 0 sends ShowBannerAd, 1 sends OpenWithDefaultPlayer, and any other value sends
     * Download. The event is sent only after flow.c() returns; if that call throws, no event is
     * sent.
     */
    private val processFlow: suspend () -> Unit = {
        when (label) {
            0 -> {
                flow.c()
                onEvent(HomeEvent.ShowBannerAd)
            }
            1 -> {
                flow.c()
                onEvent(HomeEvent.OpenWithDefaultPlayer)
            }
            else -> {
                flow.c()
                onEvent(HomeEvent.Download)
            }
        }
    }

    suspend fun run() {
        processFlow()
    }
}
