// Stands in for Media3's Format (served).
package media

typealias TrackFormat = androidx.media3.common.Format
