/*
 * One content-lambda class switches on kind. One branch lays out a video's quality and optional
 * size in a row. The other copies the thumbnail painter's loading state into a MutableState owned
 * by the caller and draws the image only once it has loaded.
 */
package card

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import compose.callComposable
import dordeza.dwitch.app.ui.home.model.TwitchVideoData

/**
 * Content lambdas of the download-options sheet, by kind: 5 is the body of one video's card (its
 * quality and size), 6 the thumbnail's image content, which keeps the shared loading state up to
 * date so the shimmer shows until the image is in.
 */
class CardContent(val kind: Int, val value: Any?) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Unlike the player lambdas, this passes on the caller's changed value; any kind other
        // than 5 casts scope and value, so it must run as SubcomposeAsyncImage content given a
        // MutableState.
        callComposable(composer as Composer, changed as Int) {
            if (kind == 5) {
                VideoCardBody(value as TwitchVideoData.TwitchVideo)
            } else {
                (scope as SubcomposeAsyncImageScope).ThumbnailContent(value as MutableState<Any?>)
            }
        }
        return Unit
    }
}

@Composable
private fun VideoCardBody(video: TwitchVideoData.TwitchVideo) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the quality all the spare width, which pushes the size to the row's
        // end.
        Text(
            text = video.quality,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium
        )
        // A null size shows only the quality; the local val is what allows the smart cast.
        val size = video.size
        if (size != null) {
            Text(text = size, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

@Composable
private fun SubcomposeAsyncImageScope.ThumbnailContent(isLoading: MutableState<Any?>) {
    val state = painter.state
    // Error counts as not loading, so a failed load ends the loading state but draws nothing.
    val loading = state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Empty
    // Keyed on loading, the write runs only when the value flips: going from Empty to Loading
    // keeps true and skips it, and going from Loading to Success writes false once.
    LaunchedEffect(loading) {
        isLoading.value = loading
    }
    if (state is AsyncImagePainter.State.Success) {
        SubcomposeAsyncImageContent()
    }
}
