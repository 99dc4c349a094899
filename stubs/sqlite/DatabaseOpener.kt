// Stands in for a SQLite driver's opener: open(name) opens a database (":memory:" is held only in memory).
package sqlite

import android.database.sqlite.SQLiteDatabase

fun interface DatabaseOpener {
    fun open(name: String): SQLiteDatabase

    companion object {
        /** Opens with the framework's SQLiteDatabase; ":memory:" gives an in-memory database. */
        @JvmField
        val FRAMEWORK = DatabaseOpener { name ->
            if (name == ":memory:") SQLiteDatabase.create(null) else SQLiteDatabase.openOrCreateDatabase(name, null)
        }
    }
}
