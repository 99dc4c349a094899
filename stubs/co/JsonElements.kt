// Stands in for kotlinx-serialization-json's JsonElement kinds (not served): y_2 = JsonObject, e_2 = JsonArray, c0_2 = JsonPrimitive, s_2 = JsonLiteral, v_2 = JsonNull, j_2 = JsonConfiguration.
package co

class y_2(@JvmField val content: Map<String, m_2>) : m_2() {
    /**
     * Keys here, like string contents in s_2, are quoted without escaping, while the library
     * escapes quotes, backslashes and control characters.
     */
    override fun toString() = content.entries.joinToString(",", "{", "}") { "\"${it.key}\":${it.value}" }
}

class e_2(@JvmField val content: List<m_2>) : m_2() {
    override fun toString() = content.joinToString(",", "[", "]")
}

abstract class c0_2 : m_2() {
    abstract val content: String
}

class s_2(override val content: String, @JvmField val isString: Boolean, @JvmField val coerceToInlineType: Any?) : c0_2() {
    override fun toString() = if (isString) "\"$content\"" else content
}

object v_2 : c0_2() {
    override val content: String get() = "null"
    override fun toString() = "null"
}

class j_2
