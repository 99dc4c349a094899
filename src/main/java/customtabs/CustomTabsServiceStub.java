/*
 * Abstract Binder base for the service, holding a single constant that is set to zero.
 */
package customtabs;

import android.os.Binder;

public abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {
   public static final int defaultTransactionCode;

   static {
      defaultTransactionCode = 0;
   }
}
