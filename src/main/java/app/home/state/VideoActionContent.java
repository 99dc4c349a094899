/*
 * Deferred call to one of three composables picked by kind: DownloadButton for kind 0,
 * VallaVanKt.VideoItem for kind 1 and VallaVanKt.VideoList for any other kind. payload's type
 * changes with kind: a Function0, a TwitchVideo or a List. The Composer arrives as the first
 * invoke argument, and the second is ignored.
 */
package app.home.state;

import dordeza.dwitch.app.ui.home.model.TwitchVideoData;

import vallavan.VallaVanKt;

import java.util.List;

public final class VideoActionContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier scope;
    /**
     * Its runtime type must match kind, since each branch casts it; the six-argument constructor
     * always stores a Function0 with kind 0.
     */
    public final Object payload;
    public final boolean showing;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onClick;

    /**
     * value and value1 become showing and enabled, and value2 becomes onClick.
     */
    public VideoActionContent(androidx.compose.ui.Modifier scope, Object payload, boolean value, boolean value1, kotlin.jvm.functions.Function1 value2, int flags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.payload = payload;
        this.showing = value;
        this.enabled = value1;
        this.onClick = value2;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        switch (kind) {
            case 0:
                {
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.payload;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    // Kind 0 passes h2.b_2.y(1), while every other kind passes h2.b_2.y(7).
                    int changed = h2.b_2.y(1);
                    HomeScreenKt.DownloadButton(scope, showing, enabled, callback, onClick, composer, changed);
                    break;
                }
            case 1:
                {
                    TwitchVideoData.TwitchVideo video = (TwitchVideoData.TwitchVideo) payload;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    int changed = h2.b_2.y(7);
                    VallaVanKt.VideoItem(scope, video, showing, enabled, onClick, composer, changed);
                    break;
                }
            default:
                {
                    List videos = (List) payload;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                    int changed = h2.b_2.y(7);
                    VallaVanKt.VideoList(scope, videos, showing, enabled, onClick, composer, changed);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fixes kind to 0, so instances made here only ever take the DownloadButton branch.
     */
    public VideoActionContent(androidx.compose.ui.Modifier scope, boolean showing, boolean enabled, kotlin.jvm.functions.Function0 payload, kotlin.jvm.functions.Function1 onClick, int flags) {
        this.kind = 0;
        this.scope = scope;
        this.showing = showing;
        this.enabled = enabled;
        this.payload = payload;
        this.onClick = onClick;
    }

}
