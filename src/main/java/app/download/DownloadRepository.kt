/*
 * Supplies the downloads screen. DownloadRepository owns a store of saved videos and builds the
 * single featured item, which promotes the app's own listing. The store asks the MediaStore video
 * table for rows whose file path lies under the app-named subfolder of the public Downloads
 * folder. It maps each row to a DownloadedVideo, newest first.
 */
package app.download

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import dordeza.dwitch.app.R
import dordeza.dwitch.app.model.SizeInMB
import model.NativeAd
import java.io.File
import java.util.Date

/**
 * Source of the downloads screen: the videos that the app saved (through the device's MediaStore)
 * and the featured (house) ads shown between them to free users.
 */
class DownloadRepository(val context: Context) {
    /**
     * The store keeps only the context, so every queryVideos call reads the MediaStore afresh
     * instead of returning cached rows.
     */
    val mediaStore = DownloadedVideosStore(context)

    /** The app's own featured items: its store listing. */
    fun featuredItems(): List<NativeAd> = listOf(
        NativeAd(
            id = context.packageName,
            url = "https://play.google.com/store/apps/details?id=${context.packageName}",
            imageUrl = "",
            title = context.getString(R.string.app_name),
            description = context.getString(R.string.all_text_promotional_text_for_sharing_videos),
        )
    )
}

/** One row of the MediaStore video table. */
data class DownloadedVideo(
    val id: String,
    val uri: Uri,
    val name: String,
    val sizeInMB: SizeInMB,
    val dateAdded: Date,
)

/** Queries the MediaStore for the videos in the app's download folder (Download/<app_name>). */
class DownloadedVideosStore(private val context: Context) {
    /** The folder that DownloadVideoWorker writes to. */
    val folder: File
        get() = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            context.getString(R.string.app_name),
        )

    /** Newest first. */
    fun queryVideos(): List<DownloadedVideo> {
        // Each item's content uri is built by appending its row id to this same collection uri.
        val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // Only the four columns mapped below are requested.
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_ADDED,
        )
        val videos = ArrayList<DownloadedVideo>()
        // The DATA path must begin with the folder path plus a slash, and the % matches any rest,
        // so files in nested subfolders match too. A null cursor leaves the list empty, and use
        // closes the cursor even if mapping throws.
        context.contentResolver.query(
            collection,
            projection,
            "${MediaStore.Video.Media.DATA} LIKE ?",
            arrayOf("${folder.absolutePath}/%"),
            "${MediaStore.Video.Media.DATE_ADDED} DESC",
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
            // SIZE is in bytes; dividing by 1048576 (1024 × 1024) gives mebibytes, so 52428800
            // bytes becomes 50.0.
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
            // Date wants milliseconds, so a stored value of 60 becomes 60000.
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)
            while (cursor.moveToNext()) {
                // The long id becomes both the string id and the last segment of the item's
                // content uri.
                val id = cursor.getLong(idColumn)
                videos.add(
                    DownloadedVideo(
                        id = id.toString(),
                        uri = ContentUris.withAppendedId(collection, id),
                        name = cursor.getString(nameColumn),
                        sizeInMB = SizeInMB(cursor.getLong(sizeColumn).toDouble() / 1048576),
                        // DATE_ADDED is in seconds.
                        dateAdded = Date(cursor.getLong(dateColumn) * 1000),
                    )
                )
            }
        }
        // Empty when no row matches or the resolver gave no cursor.
        return videos
    }
}
