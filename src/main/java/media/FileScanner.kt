/*
 * Starts an asynchronous scan from the constructor, typing the file as video/mp4 and using the
 * application context. No completion callback is given.
 */
package media

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/** Hands a finished download to the media scanner, so that the MediaStore (and the downloads screen) lists it. */
class FileScanner(context: Context, file: File) {
    init {
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(file.absolutePath), arrayOf("video/mp4"), null)
    }
}
