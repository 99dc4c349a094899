package downloads.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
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
    /**
     * Each cell is keyed by the ad's or the video's id, so ids must be unique across the whole
     * list, because a lazy grid rejects duplicate keys. Only items drives the cells; downloads is
     * passed unchanged to every cell.
     */
    operator fun invoke(lazyGridScope: LazyGridScope){
        lazyGridScope.items(
            items = items,
            key = { item ->
                when (item) {
                    is DownloadsItem.Ad -> item.ad.id
                    is DownloadsItem.Video -> item.video.id
                }
            }
        ) { item ->
            ListItemContent(
                download = item,
                imageLoader = videoEnabledLoader,
                selectionMode = selectionMode,
                downloads = downloads,
                onVideoClick = onVideoClick,
                onVideoLongClick = onVideoLongClick,
                onSelectAll = onSelectAll,
                onDeleteSelected = onDeleteSelected,
                onShare = onShare,
                showAds = showAds
            )
        }
    }

}
