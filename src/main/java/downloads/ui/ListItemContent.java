package downloads.ui;

import java.util.List;

import h2.w0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import model.NativeAd;

/**
 * Renders one row by position. A video becomes a card. An ad becomes an ad cell only when
 * showDivider is false. Any other entry type throws.
 */
public final class ListItemContent implements Function4 {
    public final List items;
    public final coil.ImageLoader scrollState;
    public final boolean isLoading;
    public final List selectedItems;
    public final Function1 onToggle;
    public final Function1 onItemClick;
    public final Function1 onRemove;
    public final Function1 onPlay;
    public final Function1 onSave;
    public final boolean showDivider;

    public ListItemContent(List items, coil.ImageLoader scrollState, boolean isLoading, List selectedItems, Function1 onToggle, Function1 onItemClick, Function1 onRemove, Function1 onPlay, Function1 onSave, boolean showDivider) {
        this.items = items;
        this.scrollState = scrollState;
        this.isLoading = isLoading;
        this.selectedItems = selectedItems;
        this.onToggle = onToggle;
        this.onItemClick = onItemClick;
        this.onRemove = onRemove;
        this.onPlay = onPlay;
        this.onSave = onSave;
        this.showDivider = showDivider;
    }

    @Override
    public final Object invoke(Object receiver, Object index, Object composer, Object changed) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope)receiver;
        int position = ((Number)index).intValue();
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
        int changedFlags = ((Number)changed).intValue();
        // Compose change tracking for the item scope (bits 1-2) and the index (bits 4-5)
        int dirty;
        // If the caller left bits 1-2 clear, itemScope is compared here: 4 when it changed, 2 when
        // it is the same.
        if((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(itemScope) ? 4 : 2) | changedFlags;
        }
        else {
            dirty = changedFlags;
        }

        // The same applies to position in bits 4-5: 32 when it changed, 16 when it is equal.
        if((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(position) ? 32 : 16;
        }

        // The body is skipped only when bits 0, 1, 4 and 7 read exactly 146 (128|16|2). For
        // example, dirty 146 goes to skipToGroupEnd(); a changed scope (4) or a changed position (32) renders.
        if((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            // A position outside items throws from List.get.
            DownloadsItem entry = (DownloadsItem)this.items.get(position);
            // Every startReplaceGroup call here is paired with one endReplaceGroup on every path, including the
            // branch that throws.
            composerImpl.startReplaceGroup(-1305353006);
            if(entry instanceof DownloadsItem.Video) {
                composerImpl.startReplaceGroup(-1566127201);
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.a);
                VideoEntry key = ((DownloadsItem.Video)entry).getVideo();
                boolean selected = this.selectedItems.contains(key);
                Function1 toggle = this.onToggle;
                boolean toggleChanged = composerImpl.changed(toggle);
                Object toggleCallback = composerImpl.rememberedValue();
                Object empty = h2.n_2.a;
                // Each wrapper is rebuilt only when the captured function changed or when rememberedValue()
                // returns h2.n_2.a. Otherwise the stored instance is reused.
                if(toggleChanged || toggleCallback == empty) {
                    toggleCallback = new w0_2(toggle, 1);
                    composerImpl.updateRememberedValue(toggleCallback);
                }

                Function1 itemClick = this.onItemClick;
                boolean itemClickChanged = composerImpl.changed(itemClick);
                Object itemClickCallback = composerImpl.rememberedValue();
                if(itemClickChanged || itemClickCallback == empty) {
                    itemClickCallback = new w0_2(itemClick, 2);
                    composerImpl.updateRememberedValue(itemClickCallback);
                }

                Function1 remove = this.onRemove;
                boolean removeChanged = composerImpl.changed(remove);
                Object removeCallback = composerImpl.rememberedValue();
                if(removeChanged || removeCallback == empty) {
                    // The remove wrapper hands this card's key on to remove and is cast to
                    // Function0. The other three wrappers are cast to Function1.
                    removeCallback = new ConditionalAction(true, remove, key);
                    composerImpl.updateRememberedValue(removeCallback);
                }

                Function1 play = this.onPlay;
                boolean playChanged = composerImpl.changed(play);
                Object playCallback = composerImpl.rememberedValue();
                if(playChanged || playCallback == empty) {
                    playCallback = new w0_2(play, 3);
                    composerImpl.updateRememberedValue(playCallback);
                }

                DownloadsComposables.CardContainer(modifier, key, this.scrollState, this.isLoading, selected, (Function1)toggleCallback, (Function1)itemClickCallback, (Function0)removeCallback, (Function1)playCallback, this.onSave, (Function1) event -> Unit.INSTANCE, composerImpl, 6, 0);
                composerImpl.endReplaceGroup();
            }
            else {
                // Entries that are neither a video nor an ad balance their group and then throw
                // NoWhenBranchMatchedException.
                if(!(entry instanceof DownloadsItem.Ad)) {
                    composerImpl.startReplaceGroup(-1566128815);
                    composerImpl.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
                }

                composerImpl.startReplaceGroup(-1566093059);
                // The ad is shown only when showDivider is false; otherwise an empty branch is
                // entered.
                if(!this.showDivider) {
                    composerImpl.startReplaceGroup(-1304225351);
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.a);
                    NativeAd ad = ((DownloadsItem.Ad)entry).getAd();
                    DownloadsComposables.AnalyticsButton(modifier, ad, this.isLoading, this.onSave, composerImpl, 6);
                }
                else {
                    composerImpl.startReplaceGroup(-1320960205);
                }

                // These two calls balance the group of the inner branch and the group of the ad
                // branch. The call after the if/else balances the outermost group.
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            }

            composerImpl.endReplaceGroup();
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
