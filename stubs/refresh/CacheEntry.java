// Stands in for Firebase Remote Config's cached fetch state: when it expires.
package refresh;

import java.util.Date;

public class CacheEntry {
    public Date expiresAt = new Date(0);
}
