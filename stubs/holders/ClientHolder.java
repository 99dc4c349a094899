// Stands in for a GMS holder of an API client connection.
package holders;

public class ClientHolder {
    public Object client;
}
