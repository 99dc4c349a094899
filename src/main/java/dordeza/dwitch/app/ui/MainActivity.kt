/*
 * Sets up the single activity. On a fresh start it raises the stored launch count, then draws a
 * themed NavHost. Its five routes all render through ComposableRoute with a screen kind for each
 * route, and they share one NavigationController built around the nav controller.
 */
package dordeza.dwitch.app.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navDeepLink
import app.navigation.ActionHandler
import app.navigation.ComposableRoute
import app.navigation.TransformLambda
import dordeza.dwitch.app.Dwitch
import kotlinx.coroutines.launch
import navigation.NavigationController

/** Hosts the app's navigation: each destination is drawn by ComposableRoute with its screen kind. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, for example after rotation, so
        // only the first creation counts as a launch.
        if (savedInstanceState == null) {
            // Each launch is counted: home reads the count (paywall on launch, the rating sheet).
            lifecycleScope.launch { (application as Dwitch).appStorage?.incrementLaunchCount() }
        }
        setContent {
            MaterialTheme {
                Surface {
                    val navController = rememberNavController()
                    // remember keyed on navController keeps one NavigationController across
                    // recompositions and rebuilds it only for a new controller.
                    val navigator = remember(navController) { NavigationController(navController) }
                    // Home is the start destination, so a launch with no deep link opens it.
                    NavHost(navController, startDestination = "home") {
                        // A link shared into the app, or a launch carrying a notification's "url",
                        // reaches home as its deep-link intent.
                        val shared = navDeepLink { ActionHandler(this@MainActivity, 0)(this) }
                        val launched = navDeepLink { TransformLambda(5)(this) }
                        composable("home", deepLinks = listOf(shared, launched), content = route(0, navigator))
                        composable("downloads", content = route(1, navigator))
                        composable("request_permissions", content = route(2, navigator))
                        composable("premium_plans", content = route(3, navigator))
                        // The {uri} segment becomes the "uri" argument that VideoViewModel reads
                        // from its SavedStateHandle.
                        composable("video_player/{uri}", content = route(4, navigator))
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun route(screenKind: Int, navigator: NavigationController) =
        ComposableRoute(0, screenKind, navigator, Modifier)
            as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

    companion object {
        @JvmField
        var defaultMode = 0
    }
}
