// Stand-in for Firebase Performance's SessionManager singleton (Firebase is not served here).
package com.google.firebase.perf.session;

public final class SessionManager {
   private static final SessionManager INSTANCE = new SessionManager();

   public static SessionManager getInstance() {
      return INSTANCE;
   }
}
