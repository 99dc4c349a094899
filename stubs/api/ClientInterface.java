// Stands in for GMS's Api.Client (not served).
package api;

/**
 * Declares none of Api.Client's methods, such as disconnect.
 */
public interface ClientInterface {
}
