// Stand-in for Compose UI's Modifier under its minified name.
package ui

import androidx.compose.ui.Modifier

typealias ModifierChain = Modifier
