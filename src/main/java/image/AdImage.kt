/*
 * Wraps Coil's AsyncImage with a fixed backdrop colour.
 */
package image

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** The image of a featured (house) ad, loaded from [url]; the surface color shows until it has loaded. */
@Composable
fun AdImage(
    url: String,
    modifier: Modifier,
    contentScale: ContentScale,
    contentDescription: String?,
) {
    // The surfaceVariant background is drawn under the image, so it shows before the load
    // finishes, if the load fails, and wherever contentScale leaves the bounds uncovered.
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        modifier = modifier.background(MaterialTheme.colorScheme.surfaceVariant),
        contentScale = contentScale,
    )
}
