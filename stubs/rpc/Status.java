// Stands in for gRPC's Status (not served): a code and a description.
package rpc;

public final class Status {
    public static final Status errorStatus = new Status("UNAVAILABLE", null);

    public final String code;
    public final String description;

    public Status(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public Status withDescription(String description) {
        return new Status(code, description);
    }
}
