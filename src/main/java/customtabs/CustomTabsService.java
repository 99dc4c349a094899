/*
 * Binder interface for the service, with a descriptor built by turning each '$' into a dot.
 */
package customtabs;

import android.os.IInterface;

public interface CustomTabsService extends IInterface {
   String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
