// Minified member of the served LifecycleOwner (w_2): I() = getLifecycle().
package androidx.lifecycle

fun LifecycleOwner.I(): Lifecycle = lifecycle
