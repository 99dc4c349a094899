/*
 * Holds one Function1 class whose constructor integer picks which small conversion or callback
 * `invoke` runs, so one type can stand in for many different lambdas. Some branches build values
 * such as ScreenInfo, TopAppBarState or a key:value string, others only cast their argument and
 * return Unit, and some return a fixed true, NaN or flag. Each instance keeps no state beyond
 * `kind`.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.coroutine

import android.content.Context
import android.content.res.Resources

import androidx.compose.ui.platform.LocalContext
import y0.*

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.unit.Density
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TopAppBarState
import androidx.compose.animation.core.KeyframesSpec

/**
 * Any `kind` outside 0–28 falls to the else branch, which expects an a4.k_2.
 */
class SwitchFunction(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Even branches that only cast their argument still throw at runtime when it has another type,
     * so callers must pass the type each branch expects.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (p1 as s3.j0_2).b()
            Unit
        }
        1 -> {
            p1 as q3.z0_2
            Unit
        }
        2 -> {
            p1 as Long
            Unit
        }
        3 -> run {
            val scope = p1 as CompositionLocalMap
            val context = h2.b_2.s(scope, LocalContext) as Context
            val density = h2.b_2.s(scope, t3.n1_2.h) as Density
            // LocalInsets is read as nullable, so a composition without it yields null instead of
            // a ScreenInfo.
            val insets = h2.b_2.s(scope, LocalInsets) as Insets?
            if (insets == null) null else ScreenInfo(context, density, insets.primary, insets.secondary)
        }
        4 -> {
            val receiver = p1 as a4.k_2
            a4.s_2.c.a(receiver, a4.g_2.c)
            Unit
        }
        5 -> {
            val id = p1 as Int
            IntWrapper(id)
        }
        6 -> p1 as ab.i_2
        // Halves the value, for example 10.0f becomes 5.0f.
        7 -> (p1 as Float) / 2.0f
        8 -> {
            p1 as m3.t_2
            true
        }
        9 -> {
            p1 as Int
            // The Int is checked but ignored; every call returns NaN.
            Float.NaN
        }
        10 -> true
        11 -> run {
            val scope = p1 as CompositionLocalMap
            // Android TV devices report the leanback feature
            if (!(h2.b_2.s(scope, LocalContext) as Context).packageManager.hasSystemFeature("android.software.leanback")) {
                c1.x_2.c
            } else {
                c1.a0_2.b
            }
        }
        12 -> {
            p1 as m3.t_2
            true
        }
        // True for every value of `i` except 2.
        13 -> (p1 as m3.t_2).i != 2
        14 -> {
            p1 as Float
            Unit
        }
        15 -> {
            a4.u_2.d(p1 as a4.k_2, 0)
            Unit
        }
        16 -> {
            a4.u_2.e(p1 as a4.k_2)
            Unit
        }
        17 -> {
            a4.u_2.d(p1 as a4.k_2, 0)
            Unit
        }
        18 -> {
            p1 as SheetValue
            true
        }
        19 -> {
            a4.u_2.e(p1 as a4.k_2)
            Unit
        }
        20 -> {
            (p1 as a4.k_2).f(a4.s_2.w, Unit)
            Unit
        }
        21 -> {
            p1 as a4.k_2
            Unit
        }
        22 -> run {
            // One full turn in quarter steps, holding each angle before moving on
            val tl = p1 as KeyframesSpec.KeyframesSpecConfig<Float>
            // Each quarter turn takes 300 ms and is then held for 1200 ms, for example 90° is
            // reached at 300 and kept until 1500, so four turns fill 6000.
            tl.a = 6000
            // Only this first segment gets f2.u_2.a assigned to it.
            tl.a(90.0f, 300).b = f2.u_2.a
            tl.a(90.0f, 1500)
            tl.a(180.0f, 1800)
            tl.a(180.0f, 3000)
            tl.a(270.0f, 3300)
            tl.a(270.0f, 4500)
            tl.a(360.0f, 4800)
            tl.a(360.0f, 6000)
            Unit
        }
        23 -> {
            a4.s_2.l.a(p1 as a4.k_2, true)
            Unit
        }
        24 -> {
            p1 as SwipeToDismissBoxValue
            Unit
        }
        25 -> run {
            val list = p1 as List<*>
            // The list must hold at least three numbers in this order, or indexing throws; they
            // become TopAppBarState's heightOffsetLimit, initialHeightOffset and
            // initialContentOffset.
            TopAppBarState((list[0] as Number).toFloat(), (list[1] as Number).toFloat(), (list[2] as Number).toFloat())
        }
        26 -> run {
            val cls = p1 as zn.a_2
            // The five names pair with DescriptorBlock 22 through 26 in the same order.
            zn.a_2.a(cls, "JsonPrimitive", co.p_2(DescriptorBlock(22)))
            zn.a_2.a(cls, "JsonNull", co.p_2(DescriptorBlock(23)))
            zn.a_2.a(cls, "JsonLiteral", co.p_2(DescriptorBlock(24)))
            zn.a_2.a(cls, "JsonObject", co.p_2(DescriptorBlock(25)))
            zn.a_2.a(cls, "JsonArray", co.p_2(DescriptorBlock(26)))
            Unit
        }
        27 -> run {
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as co.m_2
            val builder = StringBuilder()
            eo.a0_2.a(builder, key)
            // The key goes through eo.a0_2.a first, then a colon and the value's string form are
            // appended.
            builder.append(':').append(value).toString()
        }
        28 -> run {
            val resources = p1 as Resources
            // Night mode is active
            (resources.configuration.uiMode and 0x30) == 32
        }
        else -> {
            p1 as a4.k_2
            Unit
        }
    }
}
