/*
 * Turns a no-argument call into work chosen by kind. Each branch passes scope, plus either an h2_2
 * or an OwnerCoroutine built from owner, to nn.v_2.x. Kinds 0 and 3 then also hand a fixed state
 * object to callback. The two constructors fill the same four fields and differ only in whether
 * the sheet state or the callback comes second.
 */
package app.home.state;

import ui.layout.h2_2;
import androidx.compose.material3.SheetState;

public final class ActionInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SheetState owner;
    public final kotlin.jvm.functions.Function1 callback;

    public ActionInvoker(kotlinx.coroutines.CoroutineScope coroutineScopeHolder, SheetState layoutOwner, kotlin.jvm.functions.Function1 hostConfigProvider, int kind) {
        this.kind = kind;
        this.scope = coroutineScopeHolder;
        this.owner = layoutOwner;
        this.callback = hostConfigProvider;
    }

    @Override
    public final Object invoke() {
        // Kind 0 pairs h2_2 variant 9 with ExpandState, and kind 3 pairs variant 8 with
        // CollapseState. Kinds 1 and 2 pass their own number to OwnerCoroutine, and any other
        // kind, negative ones included, uses OwnerCoroutine variant 0.
        switch (kind) {
            case 0:
                {
                    h2_2 ownerEffect = new h2_2(owner, null, 9);
                    nn.v_2.x(scope, null, null, ownerEffect, 3);
                    ExpandState expandState = ExpandState.INSTANCE;
                    // Runs on the invoking thread once nn.v_2.x returns; h2_2 is never given
                    // callback, so this call is the only place kind 0 reaches it.
                    callback.invoke(expandState);
                    break;
                }
            case 1:
                {
                    OwnerCoroutine ownerCoroutine = new OwnerCoroutine(owner, callback, null, 1);
                    nn.v_2.x(scope, null, null, ownerCoroutine, 3);
                    break;
                }
            case 2:
                {
                    OwnerCoroutine ownerCoroutine = new OwnerCoroutine(owner, callback, null, 2);
                    nn.v_2.x(scope, null, null, ownerCoroutine, 3);
                    break;
                }
            case 3:
                {
                    h2_2 ownerEffect = new h2_2(owner, null, 8);
                    nn.v_2.x(scope, null, null, ownerEffect, 3);
                    CollapseState collapseState = CollapseState.INSTANCE;
                    callback.invoke(collapseState);
                    break;
                }
            default:
                {
                    OwnerCoroutine ownerCoroutine = new OwnerCoroutine(owner, callback, null, 0);
                    nn.v_2.x(scope, null, null, ownerCoroutine, 3);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ActionInvoker(kotlinx.coroutines.CoroutineScope coroutineScopeHolder, kotlin.jvm.functions.Function1 hostConfigProvider, SheetState layoutOwner, int kind) {
        this.kind = kind;
        this.scope = coroutineScopeHolder;
        this.callback = hostConfigProvider;
        this.owner = layoutOwner;
    }
}
