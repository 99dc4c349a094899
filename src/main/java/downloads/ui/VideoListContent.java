/*
 * Defers one of two composable calls, picked by which constructor built the instance. The kind 0
 * constructor stores the arguments of DownloadsList, and the kind 1 constructor stores those of
 * VideoBottomSheet. Both reuse the four Object fields and onDismiss with different types per kind.
 * invoke casts those fields back according to kind, so each field is read only with the type its
 * constructor put in it. The changed argument of invoke is never read.
 */
package downloads.ui;

import java.util.List;

import dordeza.dwitch.app.ui.home.model.TwitchVideoData;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import vallavan.VallaVanKt;

public final class VideoListContent implements Function2 {
    /**
     * Set only by the constructors, 0 for the list and 1 for the bottom sheet, so the casts in
     * invoke always match the stored types.
     */
    public final int kind;
    /**
     * For kind 0 this is a plain argument of DownloadsList; for kind 1 it holds changedFlags and
     * feeds the flag computation.
     */
    public final int flags;
    public final boolean isPlaying;
    public final boolean enabled;
    public final coil.ImageLoader listState;
    public final Function1 onPlayClick;
    public final Function1 onShare;
    public final Function1 onDownload;
    /**
     * Typed as kotlin.Function so it can hold a Function1 for kind 0 and a Function0 for kind 1.
     */
    public final Function onDismiss;
    public final Object modifier;
    public final Object video;
    public final Object title;
    public final Object subtitle;

    /**
     * This constructor does not keep changedFlags; kind 0 derives its flags from a constant
     * instead.
     */
    public VideoListContent(androidx.compose.ui.Modifier modifier, List video, boolean isPlaying, coil.ImageLoader listState, boolean enabled, List title, int flags, Function1 onPlayClick, Function1 onShare, Function1 onDownload, Function1 subtitle, Function1 onDismiss, int changedFlags) {
        super();
        this.kind = 0;
        this.modifier = modifier;
        this.video = video;
        this.isPlaying = isPlaying;
        this.listState = listState;
        this.enabled = enabled;
        this.title = title;
        this.flags = flags;
        this.onPlayClick = onPlayClick;
        this.onShare = onShare;
        this.onDownload = onDownload;
        this.subtitle = subtitle;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.kind) {
            case 0: {
                androidx.compose.ui.Modifier listModifier = (androidx.compose.ui.Modifier)this.modifier;
                List videos = (List)this.video;
                List titles = (List)this.title;
                Function1 subtitleCallback = (Function1)this.subtitle;
                Function1 dismissCallback = (Function1)this.onDismiss;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
                // Kind 0 always passes flags derived from 7. It adds a trailing callback that
                // ignores its event and returns Unit, and then 0.
                int updatedFlags = h2.b_2.y(7);
                DownloadsComposables.DownloadsList(listModifier, videos, this.isPlaying, this.listState, this.enabled, titles, this.flags, this.onPlayClick, this.onShare, this.onDownload, subtitleCallback, dismissCallback, (Function1) event -> Unit.INSTANCE, composerImpl, updatedFlags, 0);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.material3.SheetState sheetState = (androidx.compose.material3.SheetState)this.modifier;
                TwitchVideoData videoData = (TwitchVideoData)this.video;
                String titleText = (String)this.title;
                String subtitleText = (String)this.subtitle;
                Function0 dismissCallback = (Function0)this.onDismiss;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
                // Kind 1 forces bit 0 of the stored changedFlags; for example 4 becomes 5 before
                // h2.b_2.y.
                int updatedFlags = h2.b_2.y(this.flags | 1);
                VallaVanKt.VideoBottomSheet(sheetState, videoData, titleText, this.isPlaying, subtitleText, this.enabled, this.listState, this.onPlayClick, this.onShare, this.onDownload, dismissCallback, composerImpl, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public VideoListContent(androidx.compose.material3.SheetState vallaVanScope, TwitchVideoData video, String title, boolean isPlaying, String subtitle, boolean enabled, coil.ImageLoader listState, Function1 onPlayClick, Function1 onShare, Function1 onDownload, Function0 onDismiss, int changedFlags) {
        super();
        this.kind = 1;
        this.modifier = vallaVanScope;
        this.video = video;
        this.title = title;
        this.isPlaying = isPlaying;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.listState = listState;
        this.onPlayClick = onPlayClick;
        this.onShare = onShare;
        this.onDownload = onDownload;
        this.onDismiss = onDismiss;
        this.flags = changedFlags;
    }
}
