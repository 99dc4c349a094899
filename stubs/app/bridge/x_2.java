// Stands in for Google Analytics for Firebase (measurement, not served): a value held by TaggedDispatcher kind 18 (unidentified).
package app.bridge;

public class x_2 {
}
