// Minified member of lifecycle's HasDefaultViewModelProviderFactory: c() = defaultViewModelCreationExtras.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

fun HasDefaultViewModelProviderFactory.c(): CreationExtras = defaultViewModelCreationExtras
