// Stands in for a minified object pool; hands on to androidx.core.util.Pools.SynchronizedPool.
package pools;

import androidx.core.util.Pools;

public class Pool extends Pools.SynchronizedPool<Object> {
    public Pool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
