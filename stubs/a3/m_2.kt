// Stands in for a minified Compose value built from an int kind and a packed long.
package a3

class m_2(@JvmField val kind: Int, @JvmField val value: Long)
