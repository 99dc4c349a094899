// Stands in for gRPC's BaseEncoding use (Guava, served).
package codec

import com.google.common.io.BaseEncoding

object Encodings {
    @JvmField
    val BASE64: BaseEncoding = BaseEncoding.base64()
}
