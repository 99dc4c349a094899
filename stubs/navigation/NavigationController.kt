// Stand-in for navigation-compose's NavHostController under its minified name; hands on to the real one.
package navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavigatorProvider

class NavigationController(val controller: NavHostController) {
    class BackCallback {
        var enabled = false
        var onEnabledChanged: Any? = null
    }

    class State(val navigatorProvider: NavigatorProvider)

    /**
     * Nothing here sets enabled, unlike the back callback NavController keeps, which it enables
     * when the back stack allows going back.
     */
    val backCallback = BackCallback()
    var handlesBack = true
    val context get() = controller.context
    val state get() = State(controller.navigatorProvider)

    fun navigateUp() = controller.navigateUp()

    fun popBackStack() = controller.popBackStack()

    fun backStackSize() = controller.currentBackStack.value.size

    companion object {
        @JvmStatic
        fun navigate(navigator: NavigationController, route: String) = navigator.controller.navigate(route)
    }
}
