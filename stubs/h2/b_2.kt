// Minified Compose runtime helpers (Updater.set, effects, updateChangedFlags, state factories, CompositionLocal reads).
package h2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import compose.callComposable
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.CompositionLocalMap

object b_2 {
    /**
     * Each three-bit group here is 100, where Compose's updateChangedFlags mask uses 001, so the
     * bits this remaps are not the ones Compose remaps.
     */
    private const val changedLowBitMask = 0b100_100_100_100_100_100_100_100_100_100_0
    private const val changedHighBitMask = changedLowBitMask shl 1
    private const val changedMask = (changedLowBitMask or changedHighBitMask).inv()

    /** updateChangedFlags: turns "same" bits into "different" when a parent passes them on */
    @JvmStatic
    fun y(flags: Int): Int {
        val lowBits = flags and changedLowBitMask
        val highBits = flags and changedHighBitMask
        return (flags and changedMask) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    /** Updater.set(composer, value, block): applies block to the current node when value changed */
    @JvmStatic
    fun <T, V> v(block: (T, V) -> Unit, composer: Composer, value: V) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply<V, T>(value) { v -> block(this, v) }
        }
    }

    /** DisposableEffect(key, effect) with the effect typed as a plain Function1 (a generated lambda class) */
    @JvmStatic
    @JvmName("cFunction")
    fun c(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) =
        callComposable(composer, 0) { DisposableEffect(key) { effect(this) as DisposableEffectResult } }

    /** LaunchedEffect(key, block) with the block typed as a plain Function2 (a compiled suspend lambda) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("eFunction")
    fun e(block: Function2<Any?, Any?, Any?>, composer: Composer, key: Any?) =
        callComposable(composer, 0) { LaunchedEffect(key) { (block as suspend (CoroutineScope) -> Any?).invoke(this) } }

    /** mutableStateOf(value) */
    @JvmStatic
    fun <T> r(value: T): MutableState<T> = mutableStateOf(value)

    /** CompositionLocalAccessorScope.currentValue, the scope seen as the composer's CompositionLocalMap, which it is at run time */
    @JvmStatic
    fun <T> s(scope: androidx.compose.runtime.CompositionLocalMap, local: CompositionLocal<T>): T = scope[local]

    /** rememberUpdatedState(value) */
    @JvmStatic
    fun <T> u(value: T, composer: Composer): androidx.compose.runtime.State<T> =
        callComposable(composer, 0) { androidx.compose.runtime.rememberUpdatedState(value) }
}
