/*
 * Per-view-model component that holds a SavedStateHandle and five LazyProviders, each bound to
 * this component and an index. viewModelMap exposes the five providers keyed by view model class
 * name. Lookups of that map go through the same names that ConfigComponent lists in
 * createDefaults.
 */
package di;

import androidx.lifecycle.SavedStateHandle;

import binding.ViewModelBinding;

import com.google.common.collect.ImmutableMap;

import component.ComponentBase;

import java.util.Map;

import provider.Provider;

public final class ViewModelComponent implements ViewModelBinding, ComponentBase {
   public final AppComponent appComponent;
   public final LazyProvider eventBus;
   public final LazyProvider repository;
   public final LazyProvider sessionHandle;
   public final LazyProvider stateHolder;
   /**
    * LazyProvider passes this handle to HomeViewModel and VideoViewModel.
    */
   public final SavedStateHandle viewModelStore;
   public final LazyProvider viewModelRegistry;

   /**
    * The service component is accepted but not stored.
    */
   public ViewModelComponent(AppComponent appComponent, ServiceComponent serviceComponent, SavedStateHandle viewModelStore) {
      this.appComponent = appComponent;
      this.viewModelStore = viewModelStore;
      // Index mapping in LazyProvider: repository builds DownloadsViewModel, viewModelRegistry builds HomeViewModel,
      // stateHolder builds PremiumViewModel, eventBus builds PermissionsViewModel, and sessionHandle builds VideoViewModel.
      this.repository = new LazyProvider(appComponent, this, 0);
      // The index order here must match the switch cases in LazyProvider.get.
      this.viewModelRegistry = new LazyProvider(appComponent, this, 1);
      this.stateHolder = new LazyProvider(appComponent, this, 2);
      this.eventBus = new LazyProvider(appComponent, this, 3);
      this.sessionHandle = new LazyProvider(appComponent, this, 4);
   }

   // The view-model map: each key of ConfigComponent.createDefaults with the provider that builds it.
   public final Map<String, Provider> viewModelMap() {
      // A name that is not among the five keys gives null from get. A duplicate key would make
      // ImmutableMap.of throw IllegalArgumentException.
      return ImmutableMap.of("downloads.ui.DownloadsViewModel", this.repository, "app.home.state.HomeViewModel", this.viewModelRegistry, "app.mireria.ui.PremiumViewModel", this.stateHolder, "permissions.PermissionsViewModel", this.eventBus, "app.video.VideoViewModel", this.sessionHandle);
   }
}
