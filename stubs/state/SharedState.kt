// Stands in for a Compose state holder whose work runs in a child scope under its mutex.
package state

import kotlinx.coroutines.CoroutineScope

class SharedState(val block: suspend (CoroutineScope) -> Any?)
