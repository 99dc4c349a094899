// Stands in for AdMob's content fetcher: enabled flag, lock, content state and its hash thread.
package content;

import com.google.android.gms.internal.ads.nf_2;

public class ContentFetcher {
    public boolean enabled;
    public final Object lock = new Object();
    public nf_2 hashThread;

    public boolean hasContent() {
        return false;
    }

    public boolean hasMetadata() {
        return false;
    }
}
