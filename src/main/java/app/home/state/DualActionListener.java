/*
 * Bridges ListenerBase callbacks to two stored actions: onStart runs first, and onEvent runs
 * second while ignoring the event itself.
 */
package app.home.state;

import downloads.ui.NavigationAction;
import app.navigation.ActionCallback;
import app.ui.base.ListenerBase;
import app.ui.base.ListenerEvent;

public final class DualActionListener extends ListenerBase {
    public final int kind;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;

    public DualActionListener(kotlin.jvm.functions.Function0 record1, kotlin.jvm.functions.Function0 record2, int p3) {
        super();
        kind = p3;
        first = record1;
        second = record2;
    }

    @Override
    public final void onStart() {
        // Kind 0 requires first to be a NavigationAction and any other kind an ActionCallback; a
        // mismatched function fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                ((NavigationAction) this.first).invoke();
                return;
            default:
                ((ActionCallback) this.first).invoke();
                return;
        }
    }

    @Override
    public final void onEvent(ListenerEvent event) {
        // Same cast rule as onStart, applied to second; the event argument is never read.
        switch (kind) {
            case 0:
                ((NavigationAction) this.second).invoke();
                return;
            default:
                ((ActionCallback) this.second).invoke();
                return;
        }
    }
}
