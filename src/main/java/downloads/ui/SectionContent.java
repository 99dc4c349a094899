/*
 * Defers a call to EmptyDownloadsState with the stored modifier and index.
 */
package downloads.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int index;
    public final int flags;

    public SectionContent(androidx.compose.ui.Modifier modifier, int index, int flags) {
        this.modifier = modifier;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
        // Bit 0 of the stored flags is forced on before h2.b_2.y; for example flags 0 become 1,
        // and flags 2 become 3.
        int updatedFlags = h2.b_2.y(this.flags | 1);
        DownloadsComposables.EmptyDownloadsState(this.modifier, this.index, composerImpl, updatedFlags);
        return Unit.INSTANCE;
    }
}
