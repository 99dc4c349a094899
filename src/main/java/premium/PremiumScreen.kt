package premium

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.mireria.ui.MireRiaRoute
import app.mireria.ui.PremiumViewModel
import compose.callComposable
import functions.Action

/**
 * The "premium_plans" destination as ComposableRoute calls it: MireRiaRoute in its compiled shape,
 * with the window width size class passed as its Int value (0 compact, 1 medium, 2 expanded).
 */
object PremiumScreen {
    @JvmStatic
    fun Content(
        modifier: Modifier,
        viewModel: PremiumViewModel,
        sizeClass: Int,
        onNavigateUp: Action,
        composer: Composer,
        changed: Int,
    ) {
        val widthSizeClass = when (sizeClass) {
            1 -> WindowWidthSizeClass.Medium
            2 -> WindowWidthSizeClass.Expanded
            else -> WindowWidthSizeClass.Compact
        }
        callComposable(composer, changed) {
            MireRiaRoute(modifier, viewModel, widthSizeClass) { onNavigateUp() }
        }
    }
}
