// Stands in for a minified foundation-layout value holding one int (a default remembered by a layout).
package g1

class e0_2(@JvmField val value: Int)
