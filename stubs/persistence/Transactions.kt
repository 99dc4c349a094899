// Stands in for Room's transaction-context lookup (RoomDatabase.getQueryContext / transaction dispatcher).
package persistence

import androidx.room.RoomDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher

object Transactions {
    @JvmStatic
    fun contextOf(database: RoomDatabase): CoroutineContext = database.queryExecutor.asCoroutineDispatcher()
}
