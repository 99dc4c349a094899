// Stands in for minified helpers filed under Glide's package: Glide's DrawableDecoderCompat and androidx DebugUtils.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.DebugUtils;

public final class f_2 {
    private f_2() {
    }

    /** DrawableDecoderCompat.getDrawable: the drawable of a resource id of the target context. */
    public static Drawable h(Context ourContext, Context targetContext, int id, Resources.Theme theme) {
        // Glide tries AppCompatResources first; this goes straight to ResourcesCompat and ignores
        // ourContext.
        return ResourcesCompat.getDrawable(targetContext.getResources(), id, theme != null ? theme : targetContext.getTheme());
    }

    /** DebugUtils.buildShortClassTag. */
    public static void d(Object owner, StringBuilder builder) {
        DebugUtils.buildShortClassTag(owner, builder);
    }
}
