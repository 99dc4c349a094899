/*
 * Fetches metadata for a video URL off the main thread and writes the result into the home UI
 * state. On success it prefills the start and end duration fields, then either opens the download
 * preferences sheet or starts loading an interstitial ad, and InterstitialAdCallback records that
 * ad's outcome in the state. On failure it shows the error message under the URL field and turns
 * the download button back on.
 */
package app.home.state

import dordeza.dwitch.app.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchVideoDataCoroutine(
    private val viewModel: HomeViewModel,
    private val videoUrl: String,
    private val attempt: Int
) {

    suspend fun run() {
        val helper = viewModel.homeHelper

        val twitchVideoData = withContext(Dispatchers.IO) {
            helper.fetchTwitchVideoData(videoUrl)
        }

        // A null duration leaves the end field empty, while 1 h 5 min 9 s becomes "010509".
        if (twitchVideoData.data != null) {
            // End duration defaults to the whole video, formatted as HHMMSS
            viewModel.uiState.value = viewModel.uiState.value.copy(
                startDurationText = "000000",
                endDurationText = twitchVideoData.data.duration?.toComponents { hours, minutes, seconds, _ ->
                    "%02d%02d%02d".format(
                        hours,
                        minutes,
                        seconds
                    )
                }.orEmpty(),
                twitchVideoData = twitchVideoData
            )

            // Premium users and any attempt of 1 or lower go straight to the sheet, so an ad is
            // loaded only from attempt 2 on.
            if (viewModel.uiState.value.isUserPremium) {
                viewModel.handleEvent(ShowDownloadPreferencesSheet.INSTANCE)
            } else if (attempt <= 1) {
                viewModel.handleEvent(ShowDownloadPreferencesSheet.INSTANCE)
            } else {
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    videoUrlTextFieldMsg = viewModel.appContext.getString(R.string.home_text_loading_ad)
                )

                viewModel.appContext.let { appContext ->
                    InterstitialAd.load(
                        appContext,
                        appContext.getString(R.string.home_interstitial_ad_id),
                        AdRequest.Builder().build(),
                        InterstitialAdCallback(viewModel)
                    )
                }
            }
        } else {
            // When the fetch gives neither data nor an error message, the state is left unchanged.
            twitchVideoData.errorMessage?.let { errorMsg ->
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isVideoUrlValid = false,
                    videoUrlTextFieldMsg = errorMsg,
                    isDownloadButtonEnabled = true,
                    showCircularProgressIndicator = false
                )
            }
        }
    }
}
