// Stand-in for Firebase Performance's ConfigResolver singleton (Firebase is not served here).
package performance;

public final class Performance {
   private static final Performance INSTANCE = new Performance();

   public static Performance getInstance() {
      return INSTANCE;
   }
}
