// Stands in for a Firebase In-App Messaging impression request.
package media;

public class ImpressionRequest {
}
