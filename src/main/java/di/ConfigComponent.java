package di;

import binding.Bindable;
import binding.Injector;

import collect.ImmutableMap;

import component.ComponentBase;

import provider.Flags;

import injection.Injectable;

public final class ConfigComponent implements Injectable, Injector, Bindable, ComponentBase {
   public final AppComponent appComponent;
   public final ServiceComponent serviceComponent;

   public ConfigComponent(AppComponent appComponent, ServiceComponent serviceComponent) {
      this.serviceComponent = serviceComponent;
      this.appComponent = appComponent;
   }

   // Keyed by view model class name.
   public final Flags createDefaults() {
      Boolean enabled = true;
      // All five keys share one Boolean true. ImmutableMap.of takes alternating key and value
      // arguments, so pairs must stay adjacent.
      ImmutableMap keys = ImmutableMap.of("k.k0", enabled, "n.u0", enabled, "u.v", enabled, "w.i", enabled, "y.w", enabled);
      return new Flags(keys);
   }
}
