// Stand-in for Firebase Performance's RemoteConfigManager singleton (Firebase is not served here).
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
   private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

   public static RemoteConfigManager getInstance() {
      return INSTANCE;
   }
}
