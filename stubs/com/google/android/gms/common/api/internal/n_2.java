// Stands in for GMS GoogleApiManager's zabq (not served): a = connect-on-demand, b = the client.
package com.google.android.gms.common.api.internal;

import api.ClientInterface;

public class n_2 {
    public ClientInterface b;

    public void a() {
    }
}
