// Stands in for a gRPC holder of its managed channel.
package transport;

public class SubchannelHolder {
    public ManagedChannelImpl channel;
}
