/*
 * Adds the downloads list to a lazy grid as one cell per entry of items, giving each cell a stable
 * key and leaving the drawing of each cell to ListItemContent together with the callbacks and
 * flags passed in.
 */
package downloads.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import app.video.CoilVideoImageLoader

class DownloadsGridContent(
    private val items: List<DownloadsItem>,
    private val videoEnabledLoader: CoilVideoImageLoader,
    private val selectionMode: Boolean,
    private val downloads: List<DownloadsItem>,
    private val onVideoClick: (DownloadsItem) -> Unit,
    private val onVideoLongClick: (DownloadsItem) -> Unit,
    private val onSelectAll: (DownloadsItem) -> Unit,
    private val onDeleteSelected: (DownloadsItem) -> Unit,
    private val onShare: (DownloadsItem) -> Unit,
    private val showAds: Boolean
){
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(lazyGridScope: LazyGridScope){
        // Each key is the ad id or the video id, so Compose keeps a cell's state when entries
        // shift; keys must stay unique across both kinds, because a lazy grid throws on duplicate
        // keys.
        lazyGridScope.items(
            count = items.size,
            key = { index ->
                when (val item = items[index]) {
                    is DownloadsItem.Ad -> item.ad.id
                    is DownloadsItem.Video -> item.video.id
                }
            },
            // ListItemContent is the compiled form of the cell's composable content.
            itemContent = ListItemContent(
                items,
                videoEnabledLoader,
                selectionMode,
                downloads,
                onVideoClick,
                onVideoLongClick,
                onSelectAll,
                onDeleteSelected,
                onShare,
                showAds
            ) as @Composable LazyGridItemScope.(Int) -> Unit
        )
    }

}
