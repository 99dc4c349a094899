// Stands in for a minified class filed under Glide's package: emoji2's MetadataRepoLoaderCallback (served), plus static helpers of other libraries.
package com.bumptech.glide;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.emoji2.text.EmojiCompat;

public abstract class e_2 extends EmojiCompat.MetadataRepoLoaderCallback {
    /** Cached icon built on first use. */
    public static ImageVector c;
    /** WorkTypeConverters.intToState */
    public static androidx.work.WorkInfo.State r(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToState(value);
    }

    /** WorkTypeConverters.intToBackoffPolicy */
    public static androidx.work.BackoffPolicy o(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy(value);
    }

    /** WorkTypeConverters.intToOutOfQuotaPolicy */
    public static androidx.work.OutOfQuotaPolicy q(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToOutOfQuotaPolicy(value);
    }

    /** WorkTypeConverters.intToNetworkType */
    public static androidx.work.NetworkType p(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToNetworkType(value);
    }

    /** WorkTypeConverters.toNetworkRequest$work_runtime_release (WorkManager 2.10): the stored request bytes. */
    public static wa.g_2 E(byte[] bytes) {
        return new wa.g_2(bytes);
    }

    /** WorkTypeConverters.byteArrayToSetOfTriggers */
    public static java.util.Set<?> g(byte[] bytes) {
        return androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers(bytes);
    }

    /** A Compose lazy-layout helper (unidentified): the index ranges of a state for a given half width; none known here. */
    public static Object j(Object state, float padding) {
        return null;
    }
}
