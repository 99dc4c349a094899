// Stands in for androidx.browser's ICustomTabsCallback (served): the session token of a Custom Tabs call.
package session;

import android.support.customtabs.ICustomTabsCallback;

public interface Callback extends ICustomTabsCallback {
}
