package di;

import dordeza.dwitch.app.api.DwitchApi;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import loaders.ResourceFactory;

import prefs.SharedPrefManager;

import provider.Provider;

import factory.ContextFactory;

import remoteconfig.FirebaseRemoteConfigWrapper;

import data.IndexedFactory;

import downloads.ui.k0;

import app.home.state.TwitchVideoRepository;
import app.home.state.u0;

import work.WorkManagerWrapper;

import app.mireria.ui.v;

import crash.Crashlytics;

import images.CoilVideoImageLoader;

/**
 * Builds one view model per index 0 to 4. ViewModelComponent creates exactly one provider for each
 * index.
 */
public final class LazyProvider implements Provider {
   public final AppComponent appComponent;
   public final int index;
   public final ViewModelComponent viewModelComponent;

   public LazyProvider(AppComponent appComponent, ViewModelComponent viewModelComponent, int index) {
      this.appComponent = appComponent;
      this.viewModelComponent = viewModelComponent;
      this.index = index;
   }

   // Builds the view model selected by this provider's index.
   @Override
   public Object get() {
      ViewModelComponent viewModelComponent = this.viewModelComponent;
      // Dependencies come from both this.appComponent and viewModelComponent.appComponent.
      // ViewModelComponent passes the same instance to both, so they always match.
      AppComponent componentApp = viewModelComponent.appComponent;
      AppComponent appComponent = this.appComponent;
      ResourceFactory module = appComponent.module;
      switch (this.index)  {
         case 0:
            Context context = componentApp.module.context;
            // ContextFactory gets id 10 here and in case 1, but 8 in case 2. Each get call builds
            // a new view model.
            return new k0(new IndexedFactory(9, context, new ContextFactory(context, 10)), (CoilVideoImageLoader)appComponent.eventLogger.get(), (FirebaseAnalytics)appComponent.firebaseAnalytics.get());
         case 1:
            // A new TwitchVideoRepository is built on every call. configReader is cast to
            // Crashlytics and networkService to WorkManagerWrapper.
            return new u0(module.context, new TwitchVideoRepository(componentApp.module.context, (Crashlytics)componentApp.configReader.get(), (DwitchApi)componentApp.dwitchApi.get(), new ContextFactory(componentApp.module.context, 10)), (FirebaseAnalytics)appComponent.firebaseAnalytics.get(), (CoilVideoImageLoader)appComponent.eventLogger.get(), (SharedPrefManager)appComponent.logger.get(), (FirebaseRemoteConfigWrapper)appComponent.sessionRecorder.get(), viewModelComponent.viewModelStore, (WorkManagerWrapper)appComponent.networkService.get());
         case 2:
            return new v(module.context, new ContextFactory(componentApp.module.context, 8), (FirebaseAnalytics)appComponent.firebaseAnalytics.get());
         case 3:
            return new w.i((SharedPrefManager)appComponent.logger.get());
         case 4:
            return new y.w(viewModelComponent.viewModelStore, (FirebaseAnalytics)appComponent.firebaseAnalytics.get());
         default:
            // Any index outside 0 to 4 throws AssertionError carrying the index.
            throw new AssertionError(this.index);
      }
   }
}
