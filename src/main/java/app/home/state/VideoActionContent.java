package app.home.state;

import dordeza.dwitch.app.ui.home.model.TwitchVideoData;

import vallavan.VallaVanKt;

import java.util.List;

/**
 * A composable body with three kinds. Kind 0 draws DownloadButton with payload as a callback. Kind
 * 1 draws VideoItem with payload as a TwitchVideo. Any other kind draws VideoList with payload as
 * a List. payload must match kind, or the cast throws.
 */
public final class VideoActionContent implements cn.e_2 {
    public final int kind;
    public final t2.q scope;
    public final Object payload;
    public final boolean showing;
    public final boolean enabled;
    public final cn.c_2 onClick;

    public VideoActionContent(t2.q scope, Object payload, boolean value, boolean value1, cn.c_2 value2, int flags, int kind) {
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
                    cn.a_2 callback = (cn.a_2) this.payload;
                    h2.s_2 composer = (h2.s_2) value;
                    int changed = h2.b_2.y(1);
                    HomeScreenKt.DownloadButton(scope, showing, enabled, callback, onClick, composer, changed);
                    break;
                }
            case 1:
                {
                    TwitchVideoData.TwitchVideo video = (TwitchVideoData.TwitchVideo) payload;
                    h2.s_2 composer = (h2.s_2) value;
                    // Kind 1 and above build changed from 7; kind 0 builds it from 1.
                    int changed = h2.b_2.y(7);
                    VallaVanKt.VideoItem(scope, video, showing, enabled, onClick, composer, changed);
                    break;
                }
            default:
                {
                    List videos = (List) payload;
                    h2.s_2 composer = (h2.s_2) value;
                    int changed = h2.b_2.y(7);
                    VallaVanKt.VideoList(scope, videos, showing, enabled, onClick, composer, changed);
                    break;
                }
        }
        return om.z_2.a;
    }

    /**
     * This always sets kind 0, so payload here is the button callback.
     */
    public VideoActionContent(t2.q scope, boolean showing, boolean enabled, cn.a_2 payload, cn.c_2 onClick, int flags) {
        this.kind = 0;
        this.scope = scope;
        this.showing = showing;
        this.enabled = enabled;
        this.payload = payload;
        this.onClick = onClick;
    }

}
