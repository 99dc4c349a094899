package app.home.state;

/**
 * Captures the VideoUrlInput arguments so invoke can draw it with any composer. The second invoke
 * argument is not read.
 */
public final class FilterBlock implements cn.e_2 {

    public final t2.q state;
    public final String title;
    public final boolean primary;
    public final String subtitle;
    public final cn.c_2 onConfirm;
    public final cn.c_2 onDismiss;

    public FilterBlock(t2.q state, String title, boolean primary, String subtitle,
                cn.c_2 onConfirm, cn.c_2 onDismiss, int flags) {
        this.state = state;
        this.title = title;
        this.primary = primary;
        this.subtitle = subtitle;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        h2.s_2 composer = (h2.s_2) p1;
        // This is always built from the constant 1, whatever the caller passes.
        int changed = h2.b_2.y(1);
        HomeScreenKt.VideoUrlInput(state, title, primary, subtitle, onConfirm, onDismiss, composer, changed);
        return om.z_2.a;
    }
}
