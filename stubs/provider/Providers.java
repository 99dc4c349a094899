// Stand-in for Dagger's DoubleCheck.provider under its minified name; hands on to Dagger's DoubleCheck.
package provider;

import dagger.internal.DoubleCheck;

public final class Providers {
   private Providers() {
   }

   /** A provider that calls the given one once and then returns the same instance. */
   public static Provider of(Provider delegate) {
      javax.inject.Provider<Object> cached = DoubleCheck.provider(delegate);
      return cached::get;
   }
}
