// Stands in for the device's MediaStore provider (authority "media") under Robolectric: its videos are the .mp4 files under the public Downloads folder.
package mediastore

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException

/**
 * Answers the video queries and deletes that the app makes (MediaStore.Video.Media): one row per
 * .mp4 file under Environment.DIRECTORY_DOWNLOADS, with _id, _display_name, _size, date_added
 * (seconds), _data, relative_path, mime_type and title. A selection may be one clause
 * `column LIKE ?` or `column = ?`; a sort order may be `column [ASC|DESC]`. Deleting a row deletes
 * its file; opening a row opens its file. Ids stay the same for a file while the provider lives.
 * Register it with Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY).
 */
class MediaStoreStandIn : ContentProvider() {
    private val ids = LinkedHashMap<String, Long>()

    override fun onCreate(): Boolean = true

    private val root: File
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    private fun rows(): List<Map<String, Any?>> = synchronized(ids) {
        root.walkTopDown()
            .filter { it.isFile && it.extension.equals("mp4", ignoreCase = true) }
            .sortedBy { it.absolutePath }
            .map { file ->
                val id = ids.getOrPut(file.absolutePath) { (ids.size + 1).toLong() }
                val relativeDir = file.parentFile!!.relativeTo(root.parentFile!!).path
                mapOf(
                    MediaStore.Video.Media._ID to id,
                    MediaStore.Video.Media.DISPLAY_NAME to file.name,
                    MediaStore.Video.Media.SIZE to file.length(),
                    MediaStore.Video.Media.DATE_ADDED to file.lastModified() / 1000,
                    MediaStore.Video.Media.DATA to file.absolutePath,
                    MediaStore.Video.Media.RELATIVE_PATH to "$relativeDir/",
                    MediaStore.Video.Media.MIME_TYPE to "video/mp4",
                    MediaStore.Video.Media.TITLE to file.nameWithoutExtension,
                )
            }
            .toList()
    }

    /** The rows the uri (the table or one row) and the selection choose. */
    private fun select(uri: Uri, selection: String?, selectionArgs: Array<out String>?): List<Map<String, Any?>> {
        val rowId = uri.lastPathSegment?.toLongOrNull()
        var rows = rows().filter { rowId == null || it[MediaStore.Video.Media._ID] == rowId }
        // Any other selection, such as two clauses joined with AND, throws
        // IllegalArgumentException here, and only the first selection argument is read; the real
        // MediaStore hands selections to SQLite.
        if (!selection.isNullOrBlank()) {
            val clause = Regex("""^\s*(\w+)\s*(LIKE|=)\s*\?\s*$""", RegexOption.IGNORE_CASE).find(selection)
                ?: throw IllegalArgumentException("Unsupported selection: $selection")
            val (column, operator) = clause.destructured
            val argument = selectionArgs?.firstOrNull() ?: throw IllegalArgumentException("Missing selection argument")
            rows = rows.filter { row ->
                val value = row[column]?.toString() ?: return@filter false
                if (operator.equals("LIKE", ignoreCase = true)) like(value, argument) else value == argument
            }
        }
        return rows
    }

    /** SQL LIKE: % matches any run of characters, _ one character; case-insensitive for ASCII. */
    private fun like(value: String, pattern: String): Boolean {
        val regex = buildString {
            for (c in pattern) {
                when (c) {
                    '%' -> append(".*")
                    '_' -> append('.')
                    else -> append(Regex.escape(c.toString()))
                }
            }
        }
        return Regex(regex, setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL)).matches(value)
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor {
        var rows = select(uri, selection, selectionArgs)
        if (!sortOrder.isNullOrBlank()) {
            val parts = sortOrder.trim().split(Regex("\\s+"))
            val column = parts[0]
            val comparator = compareBy<Map<String, Any?>> { (it[column] as? Comparable<Any>) }
            rows = if (parts.getOrNull(1).equals("DESC", ignoreCase = true)) rows.sortedWith(comparator.reversed()) else rows.sortedWith(comparator)
        }
        val columns = projection ?: rows.firstOrNull()?.keys?.toTypedArray() ?: arrayOf(MediaStore.Video.Media._ID)
        val cursor = MatrixCursor(columns)
        rows.forEach { row -> cursor.addRow(columns.map { row[it] }) }
        return cursor
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val rows = select(uri, selection, selectionArgs)
        var deleted = 0
        rows.forEach { row ->
            if (File(row[MediaStore.Video.Media.DATA] as String).delete()) deleted++
        }
        return deleted
    }

    override fun getType(uri: Uri): String? =
        if (uri.lastPathSegment?.toLongOrNull() != null) "video/mp4" else "vnd.android.cursor.dir/video"

    /**
     * insert only reserves an id for the _data path and creates no file, so the row appears in
     * queries once an .mp4 exists there; without _data it gives null instead of a generated path.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val path = values?.getAsString(MediaStore.Video.Media.DATA) ?: return null
        val id = synchronized(ids) { ids.getOrPut(path) { (ids.size + 1).toLong() } }
        return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
    }

    /**
     * Changes nothing and always returns 0, while MediaStore's update writes the given values into
     * the matching rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    /** Opens a row's file, as the player and the share sheet read a video through its content uri. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val row = select(uri, null, null).singleOrNull() ?: throw FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(File(row[MediaStore.Video.Media.DATA] as String), ParcelFileDescriptor.parseMode(mode))
    }
}
