// Stands in for Firebase Remote Config's realtime refresh task: refresh flag, cache store, clock, task source and executor.
package refresh;

import java.util.concurrent.Executor;

public class RefreshTask {
    public interface CacheStore {
        CacheEntry read();
    }

    public boolean refreshing;
    public CacheStore cacheStore = CacheEntry::new;
    public Object clock = new Object();
    public Object taskSource;
    public Executor executor = Runnable::run;

    public boolean tryBeginRefresh() {
        return !refreshing;
    }

    public void scheduleRefresh() {
    }
}
