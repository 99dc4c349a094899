// Stands in for a minified merged composable-lambda class (RowScope content of a SwipeToDismissBox):
// kind 7 draws the swipe background of the state it holds (HomeScreen's SwipeDismissBackground);
// kind 8 draws the item it holds as its text.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.getters

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.state.SwipeDismissBackground
import compose.callComposable

class ContentSlot(@JvmField val kind: Int, @JvmField val value: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any? =
        callComposable(composer as Composer, 0) {
            if (kind == 7) {
                SwipeDismissBackground(Modifier.fillMaxSize(), value as SwipeToDismissBoxState)
            } else {
                Text(text = value.toString(), modifier = Modifier.padding(16.dp))
            }
        }
}
