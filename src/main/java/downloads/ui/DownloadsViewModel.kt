/*
 * Keeps the downloads screen state in one state flow and turns UI events into state changes or
 * DownloadsLoader passes launched in viewModelScope. On creation it asks the purchases SDK for the
 * user's entitlements to set the premium flag, and it starts a first fetch. The selection lives in
 * a snapshot list inside the state and is changed in place rather than through copies.
 */
package downloads.ui

import dordeza.dwitch.app.model.ScreenState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.d1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import app.download.DownloadRepository
import app.video.CoilVideoImageLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DownloadsViewModel(
    val repository: DownloadRepository,
    val coilVideoEnabledLoader: CoilVideoImageLoader,
    val firebaseAnalytics: FirebaseAnalytics
) : ViewModel() {

    @JvmField val uiState = MutableStateFlow(DownloadsUiState(false, ScreenState.loading(), false, SnapshotStateList(), null))

    init {
        val updatePremium: (Boolean) -> Unit = { isPremium ->
            uiState.value = uiState.value.copy(isPremium = isPremium)
        }
        // Any error leaves the user non-premium; only an active "pro" entitlement counts, and a
        // missing one gives false.
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = { updatePremium(false) },
            onSuccess = { customerInfo ->
                updatePremium(customerInfo.entitlements.all["pro"]?.isActive == true)
            }
        )

        viewModelScope.launch {
            DownloadsLoader(
                0,
                this@DownloadsViewModel
            ).invoke(this)
        }

    }

    fun onEvent(event: StateEvent) {
        when (event) {
            is PlayVideoEvent -> {
                val measurement = firebaseAnalytics.a
                measurement.c(d1_2(measurement, null, event.id, null, false))
            }
            is BooleanState -> {
                setSelectionMode(event.expanded)
            }
            is StartDurationEvent -> {
                val item = event.item
                // Toggles the item in the selection; the list changes in place, so uiState.value
                // is not reassigned here.
                if (uiState.value.selectedItems.contains(item)) {
                    uiState.value.selectedItems.remove(item)
                } else {
                    uiState.value.selectedItems.add(item)
                }

            }
            is SelectAllEvent -> {
                uiState.value = uiState.value.copy(deleteState = DownloadsStates.DeleteStarted)
            }
            is RetryEvent -> {
                // Case 1 deletes whatever is in selectedItems when the pass starts.
                viewModelScope.launch {
                    DownloadsLoader(
                        caseId = 1,
                        viewModel = this@DownloadsViewModel
                    ).invoke(this)
                }
            }
            is FetchDataEvent, ScreenRefreshed -> {
                // A refresh leaves selection mode, which also clears the selection, and it resets
                // deleteState before fetching again.
                setSelectionMode(false)
                uiState.value = uiState.value.copy(deleteState = null)
                viewModelScope.launch {
                    DownloadsLoader(
                        caseId = 0,
                        viewModel = this@DownloadsViewModel
                    ).invoke(this)
                }
            }
            // The grid's and the panel's events hand on to the steps above.
            is DownloadsEvent.ToggleSelection -> {
                // Toggling an item enters selection mode first if needed; entering never clears
                // the list, only leaving does.
                if (!uiState.value.selectionMode) setSelectionMode(true)
                onEvent(StartDurationEvent(event.video))
            }
            is DownloadsEvent.ExitSelectionMode -> setSelectionMode(false)
            is DownloadsEvent.ClearSelection -> uiState.value.selectedItems.clear()
            is DownloadsEvent.SelectAll -> with(uiState.value) {
                // Only videos not yet selected are added, so selecting all never puts duplicates
                // in the list.
                selectedItems.addAll(videos.filterNot { it in selectedItems })
            }
            is DownloadsEvent.DeleteVideos -> {
                // The event's videos replace the selection before the delete pass, so that pass
                // deletes exactly those videos.
                with(uiState.value.selectedItems) { clear(); addAll(event.videos) }
                onEvent(RetryEvent)
            }
            is DownloadsEvent.DeleteConfirmed -> onEvent(ScreenRefreshed)
        }

    }

    /**
     * Assigns the copy first and then clears the list held by the new value; turning selection on
     * leaves the current selection as it is, while turning it off always empties it.
     */
    fun setSelectionMode(selection: Boolean) {
        with(uiState) {
            value = value.copy(selectionMode = selection)
            value.apply {
                if (!selection) selectedItems.clear()
            }
        }
    }


}
