// Stands in for a minified two-slot node (Compose foundation's UndoManager entry: b = next entry, c = value); the int is the kind.
package ik

class a_2(@JvmField val kind: Int, @JvmField var b: Any?, @JvmField var c: Any?)
