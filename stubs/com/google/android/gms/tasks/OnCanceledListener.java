// Stands in for play-services-tasks' OnCanceledListener (not served).
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
