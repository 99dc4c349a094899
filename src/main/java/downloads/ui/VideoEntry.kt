package downloads.ui

import android.net.Uri

/**
 * One downloaded video as the downloads screen shows it: its MediaStore id, content uri, title,
 * formatted size (subtitle of the card) and formatted date (caption of the card).
 */
data class VideoEntry(
    val id: String,
    val uri: Uri,
    val title: String,
    val sizeFormatted: String,
    val dateCreated: String,
)
