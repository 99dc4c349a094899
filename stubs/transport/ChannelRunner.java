// Stands in for gRPC's SerializingExecutor: shutdown flag and task queue.
package transport;

public class ChannelRunner {
    public interface TaskQueue {
        void drainQueue();
    }

    public boolean shutdownRequested;
    public TaskQueue taskQueue = () -> { };
}
