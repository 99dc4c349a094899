// Stands in for Material's BottomSheetBehavior (not served): the state, the drag helper and the state setters that the settle runnable and the accessibility action use.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class BottomSheetBehavior<V extends View> {
    public ViewDragHelper viewDragHelper;
    public int state = 4;

    /**
     * Just stores the value; Material's setState also settles the sheet.
     */
    public void setState(int state) {
        setStateInternal(state);
    }

    public void setStateInternal(int state) {
        this.state = state;
    }
}
