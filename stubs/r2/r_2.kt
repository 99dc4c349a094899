// Stands in for a minified library holder built around a value; e() marks it started.
package r2

class r_2(@JvmField val value: Any?) {
    @JvmField
    var started = false

    fun e() {
        started = true
    }
}
