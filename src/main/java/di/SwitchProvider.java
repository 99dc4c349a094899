/*
 * Provider whose providerId chooses what get returns. Id 0 builds a new Tracker, id 1 returns the
 * Performance singleton, id 2 returns the RemoteConfigManager singleton, and every other id
 * returns the SessionManager singleton. The no-argument constructor fixes the id at 0, and the
 * two-argument constructor takes the id from its caller.
 */
package di;

import binding.Tracker;

import provider.Provider;

import modules.Module;

import performance.Performance;

import dagger.internal.Preconditions;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class SwitchProvider implements Provider {
   public final int providerId;

   public SwitchProvider() {
      this.providerId = 0;
   }

   @Override
   public Object get() {
      switch (this.providerId)  {
         case 0:
            return new Tracker();
         case 1:
            Performance performance = Performance.getInstance();
            // checkNotNull throws NullPointerException if getInstance gives null, so this branch
            // never returns null.
            Preconditions.checkNotNull(performance);
            return performance;
         case 2:
            RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
            Preconditions.checkNotNull(remoteConfigManager);
            return remoteConfigManager;
         // The default branch handles every id other than 0 to 2, negative ids included.
         default:
            SessionManager sessionManager = SessionManager.getInstance();
            Preconditions.checkNotNull(sessionManager);
            return sessionManager;
      }
   }

   public SwitchProvider(Module module, int providerId) {
      // The module argument is not stored or used; only the id is kept.
      this.providerId = providerId;
   }
}
