// Stands in for Compose's BringIntoViewRequester (bring a rectangle into view).
package relocation

import androidx.compose.ui.geometry.Rect

interface Requester {
    suspend fun reveal(rect: Rect)
}
