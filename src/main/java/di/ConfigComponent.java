/*
 * Component that keeps the app and service components. It supplies createDefaults, which returns a
 * Flags built from five view model class names, each mapped to true.
 */
package di;

import binding.Bindable;
import binding.Injector;

import com.google.common.collect.ImmutableMap;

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
      // These five names also key ViewModelComponent.viewModelMap, so they need to stay in step
      // with it. ImmutableMap.of throws IllegalArgumentException if any name appears twice.
      ImmutableMap keys = ImmutableMap.of("downloads.ui.DownloadsViewModel", enabled, "app.home.state.HomeViewModel", enabled, "app.mireria.ui.PremiumViewModel", enabled, "permissions.PermissionsViewModel", enabled, "app.video.VideoViewModel", enabled);
      return new Flags(keys);
   }
}
