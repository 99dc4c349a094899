package downloads.ui;

import java.util.List;

import ui.layout.z0_2;

import h2.u0_2;
import h2.w0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.AdItem;
import model.ItemKey;
import model.ListEntry;
import model.NativeAd;
import model.VideoItem;

/**
 * Renders one row by position. A VideoItem becomes a card. An AdItem becomes an ad only when
 * showDivider is false. Any other entry type throws.
 */
public final class ListItemContent implements cn.g_2 {
    public final List items;
    public final za.e_2 scrollState;
    public final boolean isLoading;
    public final List selectedItems;
    public final Function1 onToggle;
    public final Function1 onItemClick;
    public final Function1 onRemove;
    public final Function1 onPlay;
    public final Function1 onSave;
    public final boolean showDivider;

    public ListItemContent(List items, za.e_2 scrollState, boolean isLoading, List selectedItems, Function1 onToggle, Function1 onItemClick, Function1 onRemove, Function1 onPlay, Function1 onSave, boolean showDivider) {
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
    public final Object a(Object receiver, Object index, Object composer, Object changed) {
        j1.i_2 itemScope = (j1.i_2)receiver;
        int position = ((Number)index).intValue();
        h2.s_2 composerImpl = (h2.s_2)composer;
        int changedFlags = ((Number)changed).intValue();
        // Compose change tracking for the item scope (bits 1-2) and the index (bits 4-5)
        int dirty;
        // If the caller left bits 1-2 clear, itemScope is compared here: 4 when it changed, 2 when
        // it is the same.
        if((changedFlags & 6) == 0) {
            dirty = (composerImpl.f(itemScope) ? 4 : 2) | changedFlags;
        }
        else {
            dirty = changedFlags;
        }

        // The same applies to position in bits 4-5: 32 when it changed, 16 when it is equal.
        if((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.d(position) ? 32 : 16;
        }

        // The body is skipped only when bits 0, 1, 4 and 7 read exactly 146 (128|16|2). For
        // example, dirty 146 goes to Q(); a changed scope (4) or a changed position (32) renders.
        if(composerImpl.N(dirty & 1, (dirty & 0x93) != 146)) {
            // A position outside items throws from List.get.
            ListEntry entry = (ListEntry)this.items.get(position);
            // Every W call in this method is paired with one p(false) on every path, including the
            // branch that throws.
            composerImpl.W(-1305353006);
            if(entry instanceof VideoItem) {
                composerImpl.W(-1566127201);
                t2.q modifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.a);
                ItemKey key = ((VideoItem)entry).key;
                boolean selected = this.selectedItems.contains(key);
                Function1 toggle = this.onToggle;
                boolean toggleChanged = composerImpl.f(toggle);
                Object toggleCallback = composerImpl.K();
                u0_2 empty = h2.n_2.a;
                // Each wrapper is rebuilt only when the captured function changed or when K()
                // returns h2.n_2.a. Otherwise the stored instance is reused.
                if(toggleChanged || toggleCallback == empty) {
                    toggleCallback = new w0_2(toggle, 1);
                    composerImpl.h0(toggleCallback);
                }

                Function1 itemClick = this.onItemClick;
                boolean itemClickChanged = composerImpl.f(itemClick);
                Object itemClickCallback = composerImpl.K();
                if(itemClickChanged || itemClickCallback == empty) {
                    itemClickCallback = new w0_2(itemClick, 2);
                    composerImpl.h0(itemClickCallback);
                }

                Function1 remove = this.onRemove;
                boolean removeChanged = composerImpl.f(remove);
                Object removeCallback = composerImpl.K();
                if(removeChanged || removeCallback == empty) {
                    // The remove wrapper is a z0_2 and is cast to Function0. The other three
                    // wrappers are cast to Function1.
                    removeCallback = new z0_2(2, remove);
                    composerImpl.h0(removeCallback);
                }

                Function1 play = this.onPlay;
                boolean playChanged = composerImpl.f(play);
                Object playCallback = composerImpl.K();
                if(playChanged || playCallback == empty) {
                    playCallback = new w0_2(play, 3);
                    composerImpl.h0(playCallback);
                }

                DownloadsComposables.CardContainer(modifier, key, this.scrollState, this.isLoading, selected, (Function1)toggleCallback, (Function1)itemClickCallback, (Function0)removeCallback, (Function1)playCallback, this.onSave, composerImpl, 6);
                composerImpl.p(false);
            }
            else {
                // Entries that are neither VideoItem nor AdItem balance their W and then throw
                // bh.m_2.
                if(!(entry instanceof AdItem)) {
                    composerImpl.W(-1566128815);
                    composerImpl.p(false);
                    throw new bh.m_2((byte)0, 18);
                }

                composerImpl.W(-1566093059);
                // The ad is shown only when showDivider is false; otherwise an empty branch is
                // entered.
                if(!this.showDivider) {
                    composerImpl.W(-1304225351);
                    t2.q modifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.a);
                    NativeAd ad = ((AdItem)entry).ad;
                    DownloadsComposables.AnalyticsButton(modifier, ad, this.isLoading, this.onSave, composerImpl, 6);
                }
                else {
                    composerImpl.W(-1320960205);
                }

                // These two calls balance the W of the inner branch and the W of the AdItem
                // branch. The call after the if/else balances the outermost W.
                composerImpl.p(false);
                composerImpl.p(false);
            }

            composerImpl.p(false);
        }
        else {
            composerImpl.Q();
        }

        return Unit.INSTANCE;
    }
}
