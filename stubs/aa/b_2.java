// Stands in for androidx.savedstate's SavedStateRegistryImpl (savedstate 1.3; 1.2.1 is served): a = owner, c = lock, d = providers, e = attached, f = restored state, g = restored, h = allowing save.
package aa;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

public class b_2 {
    public final LifecycleOwner a;
    public final Object c = new Object();
    public final Map<String, y9.c_2> d = new LinkedHashMap<>();
    public boolean e;
    public Bundle f;
    public boolean g;
    public boolean h = true;

    public b_2(LifecycleOwner owner) {
        this.a = owner;
    }

    /** performAttach */
    public void a() {
        // Only sets the flag, whereas the library also checks and observes the owner's lifecycle.
        e = true;
    }
}
