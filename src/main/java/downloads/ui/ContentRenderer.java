/*
 * Holds every argument of DownloadsScreenContent so the composable can be called again later with
 * the same values. When invoked with a composer, it ignores the changed argument, derives the
 * flags from the stored changedFlags with bit 0 forced on, and forwards all fields unchanged.
 */
package downloads.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final DownloadsUiState viewModel;
    public final coil.ImageLoader lazyListState;
    public final int itemCount;
    public final Function1 onItemClick;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function2 content;
    public final Function0 onRefresh;
    public final int changedFlags;

    public ContentRenderer(androidx.compose.ui.Modifier modifier, DownloadsUiState viewModel, coil.ImageLoader lazyListState, int itemCount, Function1 onItemClick, Function1 onSelect, Function1 onDismiss, Function2 content, Function0 onRefresh, int changedFlags) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.lazyListState = lazyListState;
        this.itemCount = itemCount;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.content = content;
        this.onRefresh = onRefresh;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer; anything else throws ClassCastException.
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
        // Bit 0 is set before the value goes through h2.b_2.y; for example stored flags 6 become
        // 7, and stored flags 7 stay 7.
        int updatedFlags = h2.b_2.y(this.changedFlags | 1);
        DownloadsComposables.DownloadsScreenContent(this.modifier, this.viewModel, this.lazyListState, this.itemCount, this.onItemClick, this.onSelect, this.onDismiss, this.content, this.onRefresh, composerImpl, updatedFlags);
        return Unit.INSTANCE;
    }
}
