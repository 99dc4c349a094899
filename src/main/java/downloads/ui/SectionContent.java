package downloads.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final t2.q modifier;
    public final int index;
    public final int flags;

    public SectionContent(t2.q modifier, int index, int flags) {
        this.modifier = modifier;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        h2.s_2 composerImpl = (h2.s_2)composer;
        // Bit 0 is set before conversion; for example, 2 becomes 3.
        int updatedFlags = h2.b_2.y(this.flags | 1);
        // The argument order differs from the field order: index and flags come first, and
        // modifier comes last.
        DownloadsComposables.EmptyDownloadsState(this.index, updatedFlags, composerImpl, this.modifier);
        return Unit.INSTANCE;
    }
}
