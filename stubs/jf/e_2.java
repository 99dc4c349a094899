// Stands in for a minified Compose resources helper class: A = stringResource(id) with the caller's composer.
package jf;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class e_2 {
    private e_2() {
    }

    /** stringResource */
    public static String A(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
