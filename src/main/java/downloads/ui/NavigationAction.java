/*
 * Turns a click into one or two events sent to callback, chosen by kind, and returns Unit. Kinds 4
 * and 5 send the same preferences-sheet event. Kind 11 and any value outside 0 to 10 send
 * PlayerEventToggle.
 */
package downloads.ui;

import home.OpenMenu;
import app.home.state.ShowDownloadPreferencesSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.video.PlayerEventToggle;

import app.mireria.ui.HomeEventDismiss;
import app.mireria.ui.HomeEventHide;
import app.mireria.ui.HomeEventRetry;

import settings.SettingsEventFirst;
import settings.SettingsEventSecond;

public final class NavigationAction implements Function0 {
    /**
     * Fixed at construction; the constructor takes callback first and kind second.
     */
    public final int kind;
    public final Function1 callback;

    public NavigationAction(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // Sends a new BooleanState with expanded false on each call.
                this.callback.invoke(new BooleanState(false));
                break;
            case 1:
                // Sends two events in this order, SelectionOn first and then SelectionOff, so the
                // callback sees selection switch on and then off within one click.
                this.callback.invoke(SelectionOn.INSTANCE);
                this.callback.invoke(SelectionOff.INSTANCE);
                break;
            case 2:
                this.callback.invoke("");
                break;
            case 3:
                this.callback.invoke(OpenMenu.INSTANCE);
                break;
            case 4:
                this.callback.invoke(ShowDownloadPreferencesSheet.INSTANCE);
                break;
            case 5:
                this.callback.invoke(ShowDownloadPreferencesSheet.INSTANCE);
                break;
            case 6:
                this.callback.invoke(HomeEventRetry.INSTANCE);
                break;
            case 7:
                this.callback.invoke(HomeEventDismiss.INSTANCE);
                break;
            case 8:
                this.callback.invoke(HomeEventHide.INSTANCE);
                break;
            case 9:
                this.callback.invoke(SettingsEventFirst.INSTANCE);
                break;
            case 10:
                this.callback.invoke(SettingsEventSecond.INSTANCE);
                break;
            // For example kind 12 or -1 lands here.
            default:
                this.callback.invoke(PlayerEventToggle.INSTANCE);
                break;
        }

        return Unit.INSTANCE;
    }
}
