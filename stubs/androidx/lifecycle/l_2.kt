// Stand-in for lifecycle's HasDefaultViewModelProviderFactory under its minified name.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

typealias l_2 = HasDefaultViewModelProviderFactory

fun l_2.c(): CreationExtras = defaultViewModelCreationExtras
