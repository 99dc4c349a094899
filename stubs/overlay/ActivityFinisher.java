// Stands in for an AdMob overlay that finishes its activity when asked.
package overlay;

import android.app.Activity;

public class ActivityFinisher {
    public boolean shouldFinish;
    public Activity activity;
}
