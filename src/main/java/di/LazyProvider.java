/*
 * Provider that builds one of five view models, chosen by index, each time get runs. It draws the
 * shared dependencies from the app component's providers and the SavedStateHandle from its
 * ViewModelComponent. ViewModelComponent creates one instance for each index from 0 to 4. Any
 * other index makes get throw AssertionError.
 */
package di;

import dordeza.dwitch.app.api.DwitchApi;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import loaders.ResourceFactory;

import app.download.SharedPrefManager;

import provider.Provider;

import dispatchers.DispatcherProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.download.DownloadRepository;

import downloads.ui.DownloadsViewModel;

import app.home.state.TwitchVideoRepository;
import app.home.state.HomeViewModel;

import androidx.work.WorkManager;

import app.mireria.data.PremiumRepository;
import app.mireria.ui.PremiumViewModel;

import app.video.VideoViewModel;

import permissions.PermissionsViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.video.CoilVideoImageLoader;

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
      // componentApp comes from the view model component and appComponent was passed in directly.
      // ViewModelComponent hands over its own appComponent, so both point to the same object.
      ViewModelComponent viewModelComponent = this.viewModelComponent;
      AppComponent componentApp = viewModelComponent.appComponent;
      AppComponent appComponent = this.appComponent;
      ResourceFactory module = appComponent.module;
      switch (this.index)  {
         case 0:
            Context context = componentApp.module.context;
            // Each get call builds a new view model.
            return new DownloadsViewModel(new DownloadRepository(context), (CoilVideoImageLoader)appComponent.eventLogger.get(), (FirebaseAnalytics)appComponent.firebaseAnalytics.get());
         case 1:
            // A new TwitchVideoRepository is built on every call. configReader holds Crashlytics and
            // networkService the WorkManager.
            return new HomeViewModel(module.context, new TwitchVideoRepository(componentApp.module.context, (FirebaseCrashlytics)componentApp.configReader.get(), (DwitchApi)componentApp.dwitchApi.get(), new DispatcherProvider()), (FirebaseAnalytics)appComponent.firebaseAnalytics.get(), (CoilVideoImageLoader)appComponent.eventLogger.get(), (SharedPrefManager)appComponent.logger.get(), (FirebaseRemoteConfig)appComponent.sessionRecorder.get(), viewModelComponent.viewModelStore, (WorkManager)appComponent.networkService.get());
         case 2:
            // A new PremiumRepository wrapping the SharedPrefManager is built on every call.
            return new PremiumViewModel(module.context, new PremiumRepository((SharedPrefManager)appComponent.logger.get()), (FirebaseAnalytics)appComponent.firebaseAnalytics.get());
         case 3:
            // This view model needs only the SharedPrefManager from the logger provider.
            return new PermissionsViewModel((SharedPrefManager)appComponent.logger.get());
         case 4:
            // This view model gets the same SavedStateHandle that HomeViewModel receives from this
            // component.
            return new VideoViewModel(viewModelComponent.viewModelStore, (FirebaseAnalytics)appComponent.firebaseAnalytics.get());
         default:
            // The AssertionError carries the unexpected index, for example 5, as its message.
            throw new AssertionError(this.index);
      }
   }
}
