package q2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.video.PlayerIcons
import compose.callComposable
import dordeza.dwitch.app.R

/** The player's icon-button contents by kind: 16 back, 17 share, 18 rewind, 19 fast forward, drawn in white. */
class d(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, 0) {
        when (kind) {
            16 -> Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.all_cd_back_icon), tint = Color.White)
            17 -> Icon(Icons.Filled.Share, stringResource(R.string.downloads_btn_share_downloaded_video), tint = Color.White)
            18 -> Icon(PlayerIcons.Rewind, null, tint = Color.White)
            else -> Icon(PlayerIcons.Forward, null, tint = Color.White)
        }
    }
}
