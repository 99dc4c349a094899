// Stand-ins for saveable text values: a boxed text, an indexed entry and a boxed index.
package text

class TextValue(@JvmField val value: Any?)

class IndexedEntry(@JvmField val index: Int, @JvmField val content: Any?)

class IndexBox(@JvmField val value: Int)
