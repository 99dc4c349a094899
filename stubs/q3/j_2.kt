// Stands in for Compose UI's ContentScale companion under a minified name (a = Crop).
package q3

import androidx.compose.ui.layout.ContentScale

object j_2 {
    @JvmField
    val a: ContentScale = ContentScale.Crop
}
