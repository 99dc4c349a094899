// Stands in for an AdMob remote completion listener (not served).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface tn {
    void o3(List list) throws RemoteException;
}
