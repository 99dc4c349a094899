// Stands in for an AdMob remote callback (not served).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface qt {
    void J1(int code) throws RemoteException;
}
