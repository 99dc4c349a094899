// Minified Compose names of served types: u0_2 = the type of Composer.Empty, r2_2 = State, s2_2 = ProvidableCompositionLocal.
package h2

typealias u0_2 = Any
typealias r2_2 = androidx.compose.runtime.State<Any?>
typealias s2_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
