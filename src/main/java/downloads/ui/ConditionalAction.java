/*
 * Calls onAccept with the stored item only when enabled is true and otherwise does nothing; either
 * way it returns Unit. ListItemContent builds one per card with enabled true and that card's key.
 */
package downloads.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalAction implements Function0 {
    public final boolean enabled;
    public final Function1 onAccept;
    public final VideoEntry item;

    public ConditionalAction(boolean enabled, Function1 onAccept, VideoEntry item) {
        this.enabled = enabled;
        this.onAccept = onAccept;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        if(this.enabled) {
            this.onAccept.invoke(this.item);
        }

        return Unit.INSTANCE;
    }
}
