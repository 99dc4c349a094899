package ads

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import compose.callComposable

/**
 * The banner-ad slot (compiled form) for the ad unit [adUnitId]. Ads here are a stand-in that
 * never fills, so the slot keeps its banner height and stays empty.
 */
fun BannerAd(modifier: Modifier, adUnitId: String, composer: Composer, changed: Int) =
    callComposable(composer, 0) { Box(modifier = modifier.height(50.dp)) }
