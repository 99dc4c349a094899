// Stands in for an AdMob holder of a completion listener.
package ads;

import com.google.android.gms.internal.ads.tn;

public class AdCompleteHolder {
    public tn ad;
}
