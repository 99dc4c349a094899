// Stands in for androidx.customview's ViewDragHelper (not served): the settling step only.
package androidx.customview.widget;

public class ViewDragHelper {
    /** Moves the captured view one step; true while it is still settling. Nothing settles here. */
    public boolean continueSettling(boolean deferCallbacks) {
        // Always false; androidx moves the settling view a step.
        return false;
    }
}
