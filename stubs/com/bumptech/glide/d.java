// Stands in for a minified holder class filed under Glide's package (not served): stdlib helpers, a cached icon,
// and g, the app's notification-channel helper merged into it.
package com.bumptech.glide;

import java.util.Iterator;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

public abstract class d {
    /** Cached icon built on first use. */
    public static ImageVector a;

    /** kotlin.sequences.iterator { ... }: the iterator of a suspend sequence block. */
    public static Iterator y(Function2 block) {
        return SequencesKt.iterator(block);
    }

    /**
     * The app's notification-channel helper: creates (or updates) the channel from API 26. A
     * non-null soundRes plays that raw resource as the channel's sound; vibrate turns vibration on.
     */
    public static void g(android.app.NotificationManager manager, android.content.Context context, String id, String name,
            String description, int importance, Integer soundRes, boolean vibrate) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            return;
        }
        android.app.NotificationChannel channel = new android.app.NotificationChannel(id, name, importance);
        channel.setDescription(description);
        channel.enableVibration(vibrate);
        if (soundRes != null) {
            android.net.Uri sound = android.net.Uri.parse(android.content.ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + context.getPackageName() + "/" + soundRes);
            android.media.AudioAttributes attributes = new android.media.AudioAttributes.Builder()
                    .setContentType(android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(android.media.AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            channel.setSound(sound, attributes);
        }
        manager.createNotificationChannel(channel);
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void B(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
