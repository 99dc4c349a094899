// Stands in for a minified class of merged library functions filed under a Play-services package: s = Icons.AutoMirrored.Rounded.ArrowBack; l = StateFlow.collectAsState() with the composer it is given.
package com.google.android.gms.internal.measurement

import androidx.compose.material.icons.Icons
import androidx.compose.runtime.collectAsState
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object b4_2 {
    @JvmStatic
    fun s(): ImageVector = Icons.AutoMirrored.Rounded.ArrowBack

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> l(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<T> {
        val read: @androidx.compose.runtime.Composable () -> androidx.compose.runtime.State<T> = {
            flow.collectAsState()
        }
        return (read as (androidx.compose.runtime.Composer, Int) -> androidx.compose.runtime.State<T>).invoke(composer, 0)
    }
}
