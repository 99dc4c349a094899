/*
 * Service-level component that keeps the app component and one provider. That provider wraps a
 * SwitchProvider made with the no-argument constructor, so its id is 0 and it builds a Tracker.
 */
package di;

import scope.ServiceBinding;
import scope.ServiceScope;

import component.ComponentBase;

import provider.Provider;
import provider.Providers;

public final class ServiceComponent implements ServiceScope, ServiceBinding, ComponentBase {
   public final AppComponent appComponent;
   public final ServiceComponent self = this;
   public final Provider provider;

   public ServiceComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
      Provider p = Providers.of(new SwitchProvider());
      this.provider = p;
   }
}
