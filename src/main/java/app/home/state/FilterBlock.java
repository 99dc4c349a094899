/*
 * Holds the arguments for HomeScreenKt.VideoUrlInput and replays the call when invoked with a
 * Composer.
 */
package app.home.state;

public final class FilterBlock implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier state;
    public final String title;
    public final boolean primary;
    public final String subtitle;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final kotlin.jvm.functions.Function1 onDismiss;

    public FilterBlock(androidx.compose.ui.Modifier state, String title, boolean primary, String subtitle,
                kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function1 onDismiss, int flags) {
        this.state = state;
        this.title = title;
        this.primary = primary;
        this.subtitle = subtitle;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // The int is fixed at y(1) and the second invoke argument is ignored, so every call sends
        // the same value.
        int changed = h2.b_2.y(1);
        HomeScreenKt.VideoUrlInput(state, title, primary, subtitle, onConfirm, onDismiss, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
