// Stands in for GMS GoogleApiManager's client-connection receiver (not served): h = its connection-failure handler.
package com.google.android.gms.common.api.internal;

import results.ConnectionResult;

public class w_2 {
    public static class Handler {
        public ConnectionResult lastResult;

        public void h(ConnectionResult result) {
            lastResult = result;
        }
    }

    public final Handler h = new Handler();
}
