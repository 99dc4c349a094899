// Minified members of served Media3 classes (ParsableByteArray.data, ExtractorInput.readFully) as PayloadHolder names them.
package app.core

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput

/** ParsableByteArray.data */
internal val ParsableByteArray.a_4: ByteArray get() = data

/** ExtractorInput.readFully */
internal fun ExtractorInput.k(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean =
    readFully(target, offset, length, allowEndOfInput)
