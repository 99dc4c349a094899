/*
 * Wraps a click handler so that each call first runs action and then reports one fixed analytics
 * event name to trackEvent, picked by kind. Kinds 0 to 11 each map to their own name. Kind 12 and
 * every other value, including negatives, fall to the default name. Because action runs first, an
 * exception from it ends the call before trackEvent receives the name. The result is always Unit.
 */
package downloads.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnalyticsClickAction implements Function0 {
    /**
     * Fixed at construction; for example kind 7 reports buy_premium_premium_plans once action has
     * returned.
     */
    public final int kind;
    public final Function0 action;
    public final Function1 trackEvent;

    public AnalyticsClickAction(Function0 action, Function1 trackEvent, int kind) {
        this.kind = kind;
        this.action = action;
        this.trackEvent = trackEvent;
    }

    @Override
    public final Object invoke() {
        // Every branch keeps the same order, action then trackEvent, so changing an event name
        // never changes when tracking happens.
        switch(this.kind) {
            case 0:
                this.action.invoke();
                this.trackEvent.invoke("share_videos_click_downloads");
                break;
            case 1:
                this.action.invoke();
                this.trackEvent.invoke("download_started_from_app_home");
                break;
            case 2:
                this.action.invoke();
                this.trackEvent.invoke("downloads_click_home");
                break;
            case 3:
                this.action.invoke();
                this.trackEvent.invoke("hamburger_click_home");
                break;
            case 4:
                this.action.invoke();
                this.trackEvent.invoke("no_click_cancel_ongoing_download");
                break;
            case 5:
                this.action.invoke();
                this.trackEvent.invoke("bottom_sheet_shown_saa");
                break;
            case 6:
                this.action.invoke();
                this.trackEvent.invoke("close_click_premium_plans");
                break;
            case 7:
                this.action.invoke();
                this.trackEvent.invoke("buy_premium_premium_plans");
                break;
            case 8:
                this.action.invoke();
                this.trackEvent.invoke("restore_purchase_premium_plans");
                break;
            case 9:
                this.action.invoke();
                this.trackEvent.invoke("share_video_video_player");
                break;
            case 10:
                this.action.invoke();
                this.trackEvent.invoke("backward_click_video_player");
                break;
            case 11:
                this.action.invoke();
                this.trackEvent.invoke("play_pause_click_video_player");
                break;
            // Reached by kind 12 and by any value outside 0 to 11, such as -1 or 20.
            default:
                this.action.invoke();
                this.trackEvent.invoke("forward_click_video_player");
                break;
        }

        return Unit.INSTANCE;
    }
}
