package app.home.state;

/**
 * A coroutine body that runs block once and completes with the unit value. Both kinds behave the
 * same. create keeps kind, so copies preserve it.
 */
public final class SuspendInvoker extends um.i_2 implements cn.e_2 {
    public final int kind;
    public final cn.a_2 block;

    public SuspendInvoker(cn.a_2 block, sm.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final sm.c_2 create(Object value, sm.c_2 completion) {
        switch (kind) {
            case 0:
                return new SuspendInvoker(block, completion, 0);
            default:
                return new SuspendInvoker(block, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        nn.t_2 scope = (nn.t_2) p1;
        sm.c_2 completion = (sm.c_2) p2;
        switch (kind) {
            case 0:
                {
                    // invoke binds a fresh copy to completion and runs that. The instance holding
                    // the lambda is never run by invoke itself.
                    SuspendInvoker invoker = (SuspendInvoker) create(scope, completion);
                    om.z_2 unit = om.z_2.a;
                    invoker.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    SuspendInvoker invoker = (SuspendInvoker) create(scope, completion);
                    om.z_2 unit = om.z_2.a;
                    invoker.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        om.z_2 unit = om.z_2.a;
        cn.a_2 callback = this.block;
        switch (kind) {
            case 0:
                // The result passes through com.bumptech.glide.d.B before block runs. Whatever
                // block returns is discarded.
                com.bumptech.glide.d.B(result);
                callback.invoke();
                return unit;

            default:
                com.bumptech.glide.d.B(result);
                callback.invoke();
                return unit;
        }
    }
}
