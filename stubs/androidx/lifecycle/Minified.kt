// Minified lifecycle internals: f0_2.k stands in for LiveData's private NOT_SET; m_2 stands in for the savedstate Recreator's auto-recreated class (default constructor).
package androidx.lifecycle

object f0_2 {
    @JvmField
    val k: Any = Any()
}

class m_2
