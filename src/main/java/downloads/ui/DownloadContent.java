/*
 * Defers a call to AnalyticsButton: the constructor keeps the modifier, ad, badge flag and click
 * handler, and invoke passes them on with the composer.
 */
package downloads.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import model.NativeAd;

public final class DownloadContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final NativeAd ad;
    public final boolean showBadge;
    public final Function1 onClick;

    public DownloadContent(androidx.compose.ui.Modifier modifier, NativeAd nativeAd, boolean showBadge, Function1 onClick, int changedFlags) {
        this.modifier = modifier;
        this.ad = nativeAd;
        this.showBadge = showBadge;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer, or the cast throws ClassCastException.
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
        // The flags come from the constant 7, not from the changed argument, which invoke does not
        // read.
        int updatedFlags = h2.b_2.y(7);
        DownloadsComposables.AnalyticsButton(this.modifier, this.ad, this.showBadge, this.onClick, composerImpl, updatedFlags);
        return Unit.INSTANCE;
    }
}
