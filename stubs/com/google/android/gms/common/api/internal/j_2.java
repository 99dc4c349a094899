// Stands in for Material's BottomSheetBehavior.StateSettlingTracker (filed under a GMS package by the minifier): c = posted, b = target state, e = behavior.
package com.google.android.gms.common.api.internal;

public class j_2 {
    public boolean c;
    public int b;
    public Object e;

    /** continueSettlingToState */
    public void b(int targetState) {
        // Unlike Material, posts no settling runnable.
        this.b = targetState;
    }
}
