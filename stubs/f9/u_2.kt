// Minified navigation NavDeepLinkDslBuilder: c = action, d = mimeType.
package f9

import androidx.navigation.NavDeepLinkDslBuilder

typealias u_2 = NavDeepLinkDslBuilder

var NavDeepLinkDslBuilder.c: String?
    get() = action
    set(value) { action = value }

var NavDeepLinkDslBuilder.d: String?
    get() = mimeType
    set(value) { mimeType = value }
