// Stands in for gRPC's ManagedChannelImpl (not served): the fields and steps of idle mode and shutdown.
package transport;

import rpc.ConnectivityState;
import rpc.Status;
import threading.ThreadHelper;

public class ManagedChannelImpl {
    public interface ChannelLogger {
        void log(int level, String message);
    }

    public interface ConnectivityManager {
        void setState(ConnectivityState state);
    }

    public interface SyncContext {
        void drain();
    }

    public interface LoadBalancer {
        void refresh();
    }

    public static Status shutdownStatus = Status.errorStatus.withDescription("Channel shutdownNow invoked");

    public Object pendingWork;
    public IdleTimer idleTimer = new IdleTimer();
    public ChannelLogger channelLogger = (level, message) -> { };
    public ConnectivityManager connectivityManager = state -> { };
    public ThreadHelper idleTasks = new ThreadHelper();
    public Object activeTransport;
    public SyncContext syncContext = () -> { };
    public boolean refreshPending;
    public LoadBalancer loadBalancer = () -> { };

    /**
     * An empty body: nothing shuts down here, unlike gRPC's ManagedChannelImpl, whose shutdown
     * stops new calls and begins closing transports.
     */
    public void shutdown() {
    }

    public void enterIdle(boolean panic) {
    }
}
