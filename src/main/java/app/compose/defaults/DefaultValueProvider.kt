/*
 * Maps an integer kind to a default value, built fresh on each invoke call by the matching when
 * branch. Kinds that construct objects give a new instance per call, several kinds give null, kind
 * 20 throws, and any unlisted kind falls back to un.d.c.
 */
package app.compose.defaults

import app.navigation.TransformLambda
import g1.e0_2
import h2.b_2
import h2.e1_2
import h2.t_2
import jb.n_2
import r2.r_2
import kotlin.random.Random
import androidx.lifecycle.ViewModelStore
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import viewmodels.StateHandleViewModel

class DefaultValueProvider(val kind: Int): () -> Any?{
    override fun invoke(): Any? {
        return when(kind){
            0 -> null
            1 -> null
            // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 up to
            // exactly Int.MAX_VALUE, never lower and without overflow.
            2 -> Random.nextInt(2147418112) + 65536
            3 -> e0_2(0)
            4 -> t_2.d("Unexpected call to default provider")
            5 -> LazyListState(0, 0)
            6 -> ViewModelStore()
            7 -> n_2(1)
                .apply {
                    a(StateHandleViewModel::class, TransformLambda(18))
                }
                .b()

            8 -> LazyGridState(0, 0)
            9 -> {}
            10 -> b_2.r(false)
            11 -> e1_2(-1)
            12 -> 1.0f
            13 -> null
            14 -> b_2.r(true)
            15 -> q2.e_2(LinkedHashMap())
            16 -> null
            17 -> true
            18 -> null
            19 -> null
            20 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            21 -> b_2.r(true)
            22 -> b_2.r(false)
            23 -> b_2.r(true)
            24 -> b_2.r(false)
            25 -> null
            26 -> null
            27 -> i4.a_2()
            // The new r_2 has e() called on it before it is returned.
            28 -> r_2(va.r_2(7)).apply { e() }
            else -> un.d.c
        }
    }
}
