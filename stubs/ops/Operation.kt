// Stands in for a library operation object whose class name is read (unidentified).
package ops

open class Operation
