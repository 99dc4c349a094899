/*
 * Holds a static, initially empty Pool array and one shared Pool built with 3 in the static block.
 */
package pool;

import java.util.ArrayList;

import pools.Pool;

public abstract class SharedPool {
   public static volatile Pool[] sharedPools = new Pool[0];
   public static final Pool sharedPool;

   static {
      Pool pool = new Pool(3);
      new ThreadLocal();
      sharedPool = pool;
      new ArrayList();
   }
}
