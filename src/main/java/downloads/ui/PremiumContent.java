/*
 * Captures the arguments of one CardContainer call and replays them when invoked with a composer.
 * The fields are forwarded in constructor order, followed by a callback that ignores its event and
 * returns Unit, then the flags and a final 0. The changed argument of invoke is not read.
 */
package downloads.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PremiumContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final VideoEntry video;
    public final coil.ImageLoader listState;
    public final boolean isSelected;
    public final boolean isLoading;
    public final Function1 onPlay;
    public final Function1 onDownload;
    public final Function0 onDismiss;
    public final Function1 onShare;
    public final Function1 onBack;

    public PremiumContent(androidx.compose.ui.Modifier modifier, VideoEntry video, coil.ImageLoader listState, boolean isSelected, boolean isLoading, Function1 onPlay, Function1 onDownload, Function0 onDismiss, Function1 onShare, Function1 onBack, int changedFlags) {
        this.modifier = modifier;
        this.video = video;
        this.listState = listState;
        this.isSelected = isSelected;
        this.isLoading = isLoading;
        this.onPlay = onPlay;
        this.onDownload = onDownload;
        this.onDismiss = onDismiss;
        this.onShare = onShare;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer; other objects fail the cast with ClassCastException.
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
        // The flags are derived from the constant 7; the constructor's changedFlags never reaches
        // this call.
        int updatedFlags = h2.b_2.y(7);
        DownloadsComposables.CardContainer(this.modifier, this.video, this.listState, this.isSelected, this.isLoading, this.onPlay, this.onDownload, this.onDismiss, this.onShare, this.onBack, (Function1) event -> Unit.INSTANCE, composerImpl, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
