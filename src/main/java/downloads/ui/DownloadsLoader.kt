/*
 * Runs one load or delete pass for the view model: case 0 fetches the downloaded videos, any other
 * case deletes the currently selected items, and in both the work runs on the IO dispatcher while
 * ScreenStateCollector receives the emitted states along with the case number.
 */
package downloads.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow

class DownloadsLoader(
    private val caseId: Int,
    private val viewModel : DownloadsViewModel
) {
    suspend operator fun invoke(scope:CoroutineScope){
        val repository = viewModel.repository
        when(caseId){
            0-> {
                val fetch = FetchDownloadedVideos(
                    repository,
                    viewModel.uiState.value.isPremium
                )
                flow { fetch(this) }.flowOn(Dispatchers.IO).collect(ScreenStateCollector(viewModel, 0))
            }
            else-> {
                val delete = DeleteSelectedVideos(viewModel.uiState.value.selectedItems, repository)
                flow { delete(this) }.flowOn(Dispatchers.IO).collect(
                    ScreenStateCollector(viewModel, 1))
            }
        }
    }
}
