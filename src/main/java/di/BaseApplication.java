/*
 * Application base that injects two fields into the Dwitch application once. It does this in
 * onCreate, before super.onCreate, using the component that componentHolder returns.
 */
package di;

import dordeza.dwitch.app.Dwitch;

import android.app.Application;

import scope.ComponentHolder;

import component.ApplicationComponentManager;

import app.download.SharedPrefManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import loaders.ResourceFactory;

public abstract class BaseApplication extends Application implements ApplicationComponentManager {
   /**
    * The holder is created during field initialization with a ResourceFactory bound to this
    * application, so the component exists before onCreate runs.
    */
   public final ComponentHolder componentHolder = new ComponentHolder(new ResourceFactory(this, 0, false));
   public boolean injected = false;

   @Override
   public void onCreate() {
      // The flag lets only the first onCreate call inject the fields.
      if(!this.injected) {
         this.injected = true;
         ShareLinkEvent entryPoint = (ShareLinkEvent)this.componentHolder.component();
         // The cast expects the concrete application to be Dwitch; any other subclass fails here
         // with ClassCastException.
         Dwitch app = (Dwitch)this;
         AppComponent component = (AppComponent)entryPoint;
         // Despite the field names, logger yields the SharedPrefManager and sessionRecorder yields
         // the FirebaseRemoteConfig.
         app.appStorage = (SharedPrefManager)component.logger.get();
         app.remoteConfig = (FirebaseRemoteConfig)component.sessionRecorder.get();
      }

      super.onCreate();
   }

   @Override
   public final Object generatedComponent() {
      return this.componentHolder.component();
   }
}
