// Minified member of the served LifecycleOwner: I() = getLifecycle().
package androidx.lifecycle

fun LifecycleOwner.I(): Lifecycle = lifecycle
