// Stands in for a gRPC holder of a startable service.
package transport;

public class ServiceHolder {
    public interface Service {
        void onStart();
    }

    public Service service;
}
