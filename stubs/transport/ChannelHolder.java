// Stands in for a gRPC holder of a subchannel.
package transport;

public class ChannelHolder {
    public InternalSubchannel subchannel;
}
