// Stand-ins for Compose's text input values (text value with packed selection, offset mapping, input session, IME options).
package textinput

class TextValue(@JvmField val text: String, @JvmField val selection: Long)

interface OffsetMapping {
    fun mapOffset(offset: Int): Int
}

interface InputSession

class ImeOptions
