/*
 * Application-wide component that keeps the module and one Provider for each app-level dependency,
 * built once in the constructor. Each provider wraps an IndexedProvider that carries this
 * component and an index, and that index decides what the provider yields. The indices are not
 * assigned in field order, and several fields are read under names that do not match what they
 * return, so use of these fields has to follow the index.
 */
package di;

import scope.AppScope;

import loaders.ResourceFactory;

import component.ComponentBase;

import provider.Provider;
import provider.Providers;

public final class AppComponent implements ShareLinkEvent, AppScope, ComponentBase {
   public final AppComponent self;
   public final ResourceFactory module;
   public final Provider logger;
   public final Provider networkService;
   public final Provider sessionRecorder;
   public final Provider dwitchApi;
   public final Provider analyticsConfig;
   public final Provider configReader;
   public final Provider eventLogger;
   public final Provider firebaseAnalytics;
   public final Provider taskRunner;

   public AppComponent(ResourceFactory module) {
      this.self = this;
      this.module = module;
      // Each provider is created with a reference to this component while the constructor is still
      // running.
      Provider p = Providers.of(new IndexedProvider(this, 0));
      this.logger = p;
      p = Providers.of(new IndexedProvider(this, 1));
      this.sessionRecorder = p;
      p = Providers.of(new IndexedProvider(this, 2));
      this.eventLogger = p;
      p = Providers.of(new IndexedProvider(this, 3));
      this.firebaseAnalytics = p;
      p = Providers.of(new IndexedProvider(this, 4));
      this.configReader = p;
      // Indices 7, 6 and 5 go to analyticsConfig, taskRunner and dwitchApi in that order. Changing
      // a number changes which dependency that field yields.
      p = Providers.of(new IndexedProvider(this, 7));
      this.analyticsConfig = p;
      p = Providers.of(new IndexedProvider(this, 6));
      this.taskRunner = p;
      p = Providers.of(new IndexedProvider(this, 5));
      this.dwitchApi = p;
      p = Providers.of(new IndexedProvider(this, 8));
      this.networkService = p;
   }
}
