// Minified Compose UI ClipboardManager (the LocalClipboardManager interface).
package t3

typealias j1_2 = androidx.compose.ui.platform.ClipboardManager
