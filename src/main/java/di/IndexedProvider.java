/*
 * One Provider class serves every binding of AppComponent. Each instance holds the component and
 * an index, and get switches on the index to create or fetch the object. Objects that need a
 * context use the context of the component's module.
 */
package di;

import android.content.Context;

import androidx.work.WorkManager;

import app.download.SharedPrefManager;
import app.video.CoilVideoImageLoader;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dordeza.dwitch.app.R;
import dordeza.dwitch.app.api.DwitchApi;

import provider.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds AppComponent's singletons by index: 0 SharedPrefManager, 1 remote config, 2
 * CoilVideoImageLoader, 3 FirebaseAnalytics, 4 Crashlytics, 5 DwitchApi, 8 WorkManager. Indices 6
 * and 7 are never read.
 */
public final class IndexedProvider implements Provider {
   public final AppComponent appComponent;
   public final int index;

   public IndexedProvider(AppComponent appComponent, int index) {
      this.appComponent = appComponent;
      this.index = index;
   }

   @Override
   public Object get() {
      Context context = this.appComponent.module.context;
      switch (this.index) {
         case 0:
            return new SharedPrefManager(context);
         case 1:
            return FirebaseRemoteConfig.getInstance();
         case 2:
            return new CoilVideoImageLoader(context);
         case 3:
            return FirebaseAnalytics.getInstance(context);
         case 4:
            return FirebaseCrashlytics.getInstance();
         case 5:
            // The API's base URL is a setting: the system property dwitch.api.url, else the string resource.
            String baseUrl = System.getProperty("dwitch.api.url", context.getString(R.string.app_api_base_url));
            // Retrofit rejects a base URL whose path doesn't end in a slash; the relative path
            // v1/twitch/video of DwitchApi is resolved against it.
            return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(DwitchApi.class);
         case 8:
            return WorkManager.getInstance(context);
         default:
            // Any unlisted index, 6 and 7 included, fails here with the index as the message.
            throw new AssertionError(this.index);
      }
   }
}
