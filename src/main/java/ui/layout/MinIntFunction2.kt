/*
 * Behaves the same as MinIntFunction: it converts both Number arguments with toInt and returns
 * their minimum, so 5 and 4.7 give 4, and it is also shared through INSTANCE.
 */
package ui.layout

import math.MathFunctions

class MinIntFunction2(
    arity: Int, owner: Class<*>, name: String, signature: String,
    descriptor: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(
    arity,
    owner,
    name,
    signature,
    descriptor
), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return Math.min((p1 as Number).toInt(), (p2 as Number).toInt())
    }

    companion object {
        @JvmField
        val INSTANCE = MinIntFunction2(
            2,
            MathFunctions::class.java, "min", "min(II)I", 1
        )
    }
}
