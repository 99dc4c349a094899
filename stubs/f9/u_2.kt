// Minified members of navigation's NavDeepLinkDslBuilder: c = action, d = mimeType.
package f9

import androidx.navigation.NavDeepLinkDslBuilder

var NavDeepLinkDslBuilder.c: String?
    get() = action
    set(value) { action = value }

var NavDeepLinkDslBuilder.d: String?
    get() = mimeType
    set(value) { mimeType = value }
