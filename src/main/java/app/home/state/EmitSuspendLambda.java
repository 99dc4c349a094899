package app.home.state;

import app.mireria.ui.HomeEventShowAd;

/**
 * A coroutine body that sends one event to block. Kind 0 sends ShowDownloadPreferencesSheet and
 * any other kind sends HomeEventShowAd. It completes with the unit value.
 */
public final class EmitSuspendLambda extends um.i_2 implements cn.e_2 {
    public final int kind;
    public final cn.c_2 block;

    public EmitSuspendLambda(int kind, cn.c_2 block, sm.c_2 continuation) {
        super(2, continuation);
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final sm.c_2 create(Object value, sm.c_2 completion) {
        // The copy keeps kind and block, so it sends the same event as this instance.
        return new EmitSuspendLambda(kind, block, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        nn.t_2 scope = (nn.t_2) p1;
        sm.c_2 completion = (sm.c_2) p2;
        switch (kind) {
            case 0:
                {
                    // Both kinds bind a copy to completion and run it at once. The event is only
                    // chosen in invokeSuspend.
                    EmitSuspendLambda lambda = (EmitSuspendLambda) create(scope, completion);
                    om.z_2 unit = om.z_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    EmitSuspendLambda lambda = (EmitSuspendLambda) create(scope, completion);
                    om.z_2 unit = om.z_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        om.z_2 unit = om.z_2.a;
        cn.c_2 callback = this.block;
        switch (kind) {
            case 0:
                com.bumptech.glide.d.B(result);
                callback.invoke(ShowDownloadPreferencesSheet.INSTANCE);
                return unit;
            default:
                com.bumptech.glide.d.B(result);
                callback.invoke(HomeEventShowAd.INSTANCE);
                return unit;
        }
    }
}
