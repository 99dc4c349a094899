// Stands in for a minified library receiver of a keyed long value (library unknown).
package g6

interface b_2 {
    fun e(key: Any?, value: Long)
}
