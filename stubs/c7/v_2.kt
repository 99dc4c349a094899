// Minified Media3 ParsableByteArray (served).
package c7

typealias v_2 = androidx.media3.common.util.ParsableByteArray
