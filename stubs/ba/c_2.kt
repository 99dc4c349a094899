// Stands in for androidx.sqlite's SQLiteStatement (sqlite 2.5): b = bindLong, S = step, I = getText, over a SupportSQLiteDatabase cursor.
package ba

import android.database.Cursor
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase

class c_2(private val database: SupportSQLiteDatabase, private val sql: String) : AutoCloseable {
    private val bindings = ArrayList<Any?>()
    private var cursor: Cursor? = null

    /** bindLong; indexes are 1-based */
    fun b(index: Int, value: Long) {
        while (bindings.size < index) bindings.add(null)
        bindings[index - 1] = value
    }

    /** step: moves to the next row */
    fun S(): Boolean {
        val current = cursor ?: database.query(SimpleSQLiteQuery(sql, bindings.toTypedArray())).also { cursor = it }
        return current.moveToNext()
    }

    fun columnIndex(name: String): Int {
        val current = cursor ?: database.query(SimpleSQLiteQuery(sql, bindings.toTypedArray())).also { cursor = it }
        return current.getColumnIndexOrThrow(name)
    }

    /** getText */
    fun I(index: Int): String = cursor!!.getString(index)

    fun getLong(index: Int): Long = cursor!!.getLong(index)

    fun getBlob(index: Int): ByteArray = cursor!!.getBlob(index)

    fun isNull(index: Int): Boolean = cursor!!.isNull(index)

    override fun close() {
        cursor?.close()
    }
}
