// Stands in for a Google-Fonts provider request (androidx.core's FontRequest) by its query string.
package requests

import androidx.core.provider.FontRequest

class FontQuery(val query: String) {
    fun toFontRequest(): FontRequest =
        FontRequest("com.google.android.gms.fonts", "com.google.android.gms", query, emptyList<List<ByteArray>>())
}
