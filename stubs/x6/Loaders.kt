// Stands in for androidx.loader's LoaderManagerImpl.LoaderViewModel (c_2: b = the loaders, d = its factory) and LoaderInfo (a_2); androidx.loader is not served.
package x6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class c_2 : ViewModel() {
    /** SparseArrayCompat of LoaderInfo: g = size, h = valueAt, d = keyAt */
    class Loaders {
        /**
         * Nothing here adds to items, so g() always gives 0, unlike LoaderManagerImpl, whose table
         * fills as loaders are created.
         */
        private val items = androidx.collection.SparseArrayCompat<a_2>()

        fun g(): Int = items.size()

        fun h(index: Int): Any? = items.valueAt(index)

        fun d(index: Int): Int = items.keyAt(index)
    }

    @JvmField
    val b = Loaders()

    companion object {
        @JvmField
        val d: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = c_2() as T
        }
    }
}

/** Loader: a_4 = id, b = listener, d = started, g = content changed, e = abandoned, f = reset, i = task, j = cancelling task */
class Loader(@JvmField val a_4: Int) {
    @JvmField var b: Any? = null
    @JvmField var d = false
    @JvmField var g = false
    @JvmField var e = false
    @JvmField var f = false
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
}

/** LoaderObserver: b = delivered data */
class Observer(@JvmField val b: Boolean)

/** LoaderInfo: l = id, m = loader, o = observer, e = data, c = active observers */
class a_2(@JvmField val l: Int, @JvmField val m: Loader, @JvmField val o: Observer?) {
    @JvmField
    var e: Any? = androidx.lifecycle.f0_2.k

    @JvmField
    var c: Int = 0
}
