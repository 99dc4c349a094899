// Stands in for Glide's BytesResource (not served).
package tc

class b0_2(private val bytes: ByteArray) : mc.z_2<ByteArray> {
    override fun get(): ByteArray = bytes

    override fun b() {}
}
