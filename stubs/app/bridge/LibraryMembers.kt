// Minified members of served classes (ViewModelStoreOwner, LifecycleOwner, Lifecycle, okio Buffer) as TaggedDispatcher names them.
package app.bridge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import okio.Buffer

/** getViewModelStore */
internal fun ViewModelStoreOwner.s(): ViewModelStore = viewModelStore

/** getLifecycle */
internal fun LifecycleOwner.I(): Lifecycle = lifecycle

/** getCurrentState */
internal fun Lifecycle.b(): Lifecycle.State = currentState

/** writeByte */
internal fun Buffer.K(b: Int): Buffer = writeByte(b)

/** writeUtf8(string, beginIndex, endIndex) */
internal fun Buffer.X(beginIndex: Int, endIndex: Int, string: String): Buffer = writeUtf8(string, beginIndex, endIndex)

/** writeUtf8 */
internal fun Buffer.Y(string: String): Buffer = writeUtf8(string)

/** size */
internal val Buffer.b: Long get() = size
