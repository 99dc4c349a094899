// Stands in for AdMob's remote ad listener (not served).
package ads;

import android.os.RemoteException;

public interface AdListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
