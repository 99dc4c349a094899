// Stands in for emoji2's EmojiCompat (served) under an invented name.
package emoji

typealias EmojiLoader = androidx.emoji2.text.EmojiCompat
