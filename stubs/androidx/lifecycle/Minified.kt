// Minified lifecycle types (served): w_2 = LifecycleOwner, j1_2 = ViewModelStore, k1_2 = ViewModelStoreOwner, q = Lifecycle.State; f0_2.k stands in for LiveData's private NOT_SET; m_2 stands in for the savedstate Recreator's auto-recreated class (default constructor).
package androidx.lifecycle

typealias w_2 = LifecycleOwner
typealias j1_2 = ViewModelStore
typealias k1_2 = ViewModelStoreOwner
typealias q = Lifecycle.State

object f0_2 {
    @JvmField
    val k: Any = Any()
}

class m_2
