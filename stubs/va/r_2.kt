// Stands in for a minified library value created with an int kind, wrapped by r2.r_2.
package va

class r_2(@JvmField val kind: Int)
