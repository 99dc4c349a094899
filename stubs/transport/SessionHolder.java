// Stands in for a gRPC holder of a closable session.
package transport;

public class SessionHolder {
    public interface Session {
        void close();
    }

    public Session session;
}
