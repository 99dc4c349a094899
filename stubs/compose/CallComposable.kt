// Bridge for code in compiled-Compose form: runs a real @Composable with the composer it was given.
package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun <T> callComposable(composer: Composer, changed: Int, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, changed)
