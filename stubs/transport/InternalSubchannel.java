// Stands in for gRPC's InternalSubchannel (not served): its transport, listener and callback executor.
package transport;

import java.util.concurrent.Executor;

public class InternalSubchannel {
    public Object transport;
    public TransportListener transportListener;
    public Executor callbackExecutor = Runnable::run;
}
