// Stands in for a snapshot-reading lambda (kind picks what it reads; here the state's value).
package ui

import runtime.MutableValue

class ValueReader(@JvmField val source: MutableValue, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.getValue()
}
