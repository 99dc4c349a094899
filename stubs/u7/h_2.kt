// Minified Media3 ExtractorInput (served).
package u7

typealias h_2 = androidx.media3.extractor.ExtractorInput
