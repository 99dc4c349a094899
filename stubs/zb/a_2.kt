// Stands in for Moshi's JsonUtf8Writer.REPLACEMENT_CHARS (not served): the JSON escapes of the ASCII characters.
package zb

object a_2 {
    @JvmField
    val e: Array<String?> = arrayOfNulls<String>(128).also {
        for (i in 0 until 32) it[i] = String.format("\\u%04x", i)
        it['"'.code] = "\\\""
        it['\\'.code] = "\\\\"
        it['\t'.code] = "\\t"
        it['\b'.code] = "\\b"
        it['\n'.code] = "\\n"
        it['\r'.code] = "\\r"
        it[12] = "\\f"
    }
}
