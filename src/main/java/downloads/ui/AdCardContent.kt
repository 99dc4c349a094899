/*
 * Draws one native ad as a horizontal card row: a 130dp cropped image with a small ad label pinned
 * over its top-left corner, and beside it a column holding the title, the description and a play
 * button. The column has the same fixed 130dp height as the image, so the weighted spacer inside
 * it pushes the button row down to the bottom edge. Clicking the button passes the whole ad item
 * back through onItemClick, and nothing else in the card reacts to input.
 */
package downloads.ui

import dordeza.dwitch.app.R
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import image.AdImage
import model.NativeAd as AdItem

/**
 * Declared on ColumnScope, so it can only be called inside a Column, where this Row becomes one
 * more child of the caller's layout.
 */
@Composable
fun ColumnScope.AdCardContent(
    state: AdItem,
    context: Context,
    onItemClick: (AdItem) -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        // The Box takes the size of the image, so the label drawn below overlays the image instead
        // of adding space.
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center,
        ) {
            AdImage(
                url = state.imageUrl,
                modifier = Modifier.size(130.dp),
                contentScale = ContentScale.Crop,
                contentDescription = null,
            )
            // Drawn after the image, so it sits on top of it; align is the Box's own modifier and
            // places the label at the image's top-left corner.
            Text(
                text = stringResource(R.string.all_text_ad),
                modifier =
                    Modifier
                        .wrapContentSize()
                        .background(MaterialTheme.colorScheme.primary, RectangleShape)
                        .padding(4.dp)
                        .align(Alignment.TopStart),
                color = MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        // weight(1f) gives this column all the row width left over after the 130dp image.
        Column(
            modifier =
                Modifier
                    .height(130.dp)
                    .weight(1.0f)
                    .padding(start = 16.dp, top = 12.dp, end = 8.dp, bottom = 4.dp),
        ) {
            Text(
                text = state.title,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = state.description,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // Takes all vertical space left in the 130dp column after the title and description,
            // so the button row always ends up at the bottom.
            Spacer(modifier = Modifier.weight(1.0f).background(Color.Transparent, RectangleShape))
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Pushes the play button to the end of the row.
                Spacer(modifier = Modifier.weight(1.0f))
                Button(
                    onClick = { onItemClick(state) },
                    modifier = Modifier.wrapContentSize(),
                ) {
                    Icon(imageVector = Icons.Rounded.PlayArrow, contentDescription = null)
                }
            }
        }
    }
}
