// Stand-in for a minified class of merged library functions (hilt-navigation-compose's view-model
// factory, ...): the factory hands view-model creation to the app's object graph (di/).
package com.google.android.gms.internal.measurement

import androidx.compose.material.icons.rounded.Clear
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import component.ApplicationComponentManager
import compose.callComposable
import di.AppComponent
import di.ConfigComponent
import di.ServiceComponent
import di.ViewModelComponent

object d5_2 {
    /** createHiltViewModelFactory(owner): view models of the graph's key set come from ViewModelComponent. */
    @JvmStatic
    fun r(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory {
        val context = callComposable(composer, 0) { LocalContext.current }
        val appComponent = (context.applicationContext as ApplicationComponentManager).generatedComponent() as AppComponent
        val serviceComponent = ServiceComponent(appComponent)
        val keys = ConfigComponent(appComponent, serviceComponent).createDefaults()
        val delegate = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                if (!keys.contains(modelClass.name)) return delegate.create(modelClass, extras)
                val component = ViewModelComponent(appComponent, serviceComponent, extras.createSavedStateHandle())
                // A key missing from the map throws NullPointerException here; Hilt's factory
                // throws IllegalStateException naming the class.
                return component.viewModelMap()[modelClass.name]!!.get() as T
            }
        }
    }

    /**
     * The app's own video-URL-type sheet, merged into this class: a link of another platform
     * (Instagram, Facebook, X, Threads, Reddit) cannot be downloaded here, and the button opens the
     * store page of an app that can (ui.layout.FeedbackOrDownloadAction), then closes the sheet.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun d(
        sheetState: androidx.compose.material3.SheetState,
        videoUrlType: dordeza.dwitch.app.ui.home.model.VideoUrlType,
        onLogAnalyticsEvent: (String) -> Unit,
        onDismiss: () -> Unit
    ) {
        val context = LocalContext.current
        val toolbarColor = androidx.compose.material3.MaterialTheme.colorScheme.surface.value.toLong()
        androidx.compose.material3.ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
            androidx.compose.foundation.layout.Column(
                modifier = androidx.compose.ui.Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp)
            ) {
                androidx.compose.material3.Text(
                    text = videoUrlType.name.lowercase().replaceFirstChar { it.uppercase() },
                    style = androidx.compose.material3.MaterialTheme.typography.titleLarge
                )
                androidx.compose.material3.Button(
                    onClick = ui.layout.FeedbackOrDownloadAction(videoUrlType, context, toolbarColor, onLogAnalyticsEvent, onDismiss),
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth()
                ) {
                    androidx.compose.material3.Text(
                        text = androidx.compose.ui.res.stringResource(dordeza.dwitch.app.R.string.downloads_btn_install)
                    )
                }
                androidx.compose.material3.TextButton(
                    onClick = onDismiss,
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth()
                ) {
                    androidx.compose.material3.Text(
                        text = androidx.compose.ui.res.stringResource(dordeza.dwitch.app.R.string.premium_plans_btn_dismiss)
                    )
                }
            }
        }
    }

    /** Icons.Rounded.Clear */
    @JvmStatic
    fun y(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Rounded.Clear
}
