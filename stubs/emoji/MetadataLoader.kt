// Stands in for emoji2's EmojiCompat.MetadataRepoLoader with the minified callback type.
package emoji

import com.bumptech.glide.e_2

interface MetadataLoader {
    fun load(callback: e_2)
}
