// Stands in for a minified library frame wrapper (unidentified).
package u9

class a_2(@JvmField val frame: da.c_2)
