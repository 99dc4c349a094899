// Stands in for Compose's snapshotFlow (served).
package state

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object Snapshots {
    @JvmStatic
    fun flowOf(block: () -> Any?): Flow<Any?> = snapshotFlow(block)
}
