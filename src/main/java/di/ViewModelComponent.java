package di;

import androidx.lifecycle.v0_2;

import binding.ViewModelBinding;

import component.ComponentBase;

public final class ViewModelComponent implements ViewModelBinding, ComponentBase {
   public final AppComponent appComponent;
   public final LazyProvider eventBus;
   public final LazyProvider repository;
   public final LazyProvider sessionHandle;
   public final LazyProvider stateHolder;
   public final v0_2 viewModelStore;
   public final LazyProvider viewModelRegistry;

   public ViewModelComponent(AppComponent appComponent, ServiceComponent serviceComponent, v0_2 viewModelStore) {
      this.appComponent = appComponent;
      this.viewModelStore = viewModelStore;
      // Index mapping in LazyProvider: repository builds k0, viewModelRegistry builds u0,
      // stateHolder builds v, eventBus builds w.i, and sessionHandle builds y.w.
      this.repository = new LazyProvider(appComponent, this, 0);
      this.viewModelRegistry = new LazyProvider(appComponent, this, 1);
      this.stateHolder = new LazyProvider(appComponent, this, 2);
      this.eventBus = new LazyProvider(appComponent, this, 3);
      this.sessionHandle = new LazyProvider(appComponent, this, 4);
   }
}
