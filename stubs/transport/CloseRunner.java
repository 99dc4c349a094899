// Stands in for gRPC's deframer request runnable owner (AbstractStream.TransportState): its deframer and error report.
package transport;

import stream.ErrorReporter;

public class CloseRunner implements ErrorReporter {
    public MessageDeframer deframer = new MessageDeframer();

    /**
     * The error is dropped here, where gRPC's stream state reports it.
     */
    @Override
    public void report(Throwable e) {
    }
}
