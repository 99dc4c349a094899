// Stands in for Google Analytics for Firebase (measurement, not served): a value passed to TaggedDispatcher kind 19 (unidentified).
package app.bridge;

public class z_2 {
}
