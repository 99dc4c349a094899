/*
 * Binder interface whose descriptor string has each '$' in its literal replaced by a dot.
 */
package customtabs;

import android.os.IInterface;

public interface CustomTabsCallback extends IInterface {
   String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
