// Stands in for androidx.sqlite's SQLiteConnection (sqlite 2.5; 2.3 is served): prepare(sql) = V, over a SupportSQLiteDatabase.
package ba

import androidx.sqlite.db.SupportSQLiteDatabase

class a_2(@JvmField val database: SupportSQLiteDatabase) {
    /** prepare */
    fun V(sql: String): c_2 = c_2(database, sql)
}
