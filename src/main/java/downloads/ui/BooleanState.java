/*
 * A StateEvent holding one boolean; NavigationAction kind 0 sends false.
 */
package downloads.ui;

public final class BooleanState extends StateEvent {
    public final boolean expanded;

    public BooleanState(boolean value) {
        this.expanded = value;
    }
}
