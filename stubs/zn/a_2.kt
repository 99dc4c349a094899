// Stands in for kotlinx-serialization's ClassSerialDescriptorBuilder (not served): a = element(name, descriptor).
package zn

class a_2(@JvmField val serialName: String) {
    @JvmField
    val elementNames = ArrayList<String>()

    @JvmField
    val elementDescriptors = ArrayList<Any?>()

    companion object {
        @JvmStatic
        fun a(builder: a_2, name: String, descriptor: Any?) {
            // Duplicate names are kept, while kotlinx-serialization rejects them.
            builder.elementNames.add(name)
            builder.elementDescriptors.add(descriptor)
        }
    }
}
