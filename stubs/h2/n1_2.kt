// Minified PersistentCompositionLocalMap (internal in the runtime), under its public face CompositionLocalMap: the composer's current locals (Composer.l()), also the scope a compositionLocalWithComputedDefaultOf default reads locals in.
package h2

typealias n1_2 = androidx.compose.runtime.CompositionLocalMap
