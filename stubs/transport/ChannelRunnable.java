// Stands in for a gRPC runnable holding a subchannel (and a status to deliver).
package transport;

import rpc.Status;

public class ChannelRunnable implements Runnable {
    public final int key;
    public final Object subchannel;
    public final Status status;

    public ChannelRunnable(int key, Object subchannel, Status status) {
        this.key = key;
        this.subchannel = subchannel;
        this.status = status;
    }

    @Override
    public void run() {
        InternalSubchannel channel = (InternalSubchannel) subchannel;
        if (channel.transportListener != null) {
            channel.transportListener.onFailure(status);
        }
    }
}
