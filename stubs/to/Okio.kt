// Minified okio Buffer and ByteString (served).
package to

typealias g_2 = okio.Buffer
typealias j_2 = okio.ByteString
