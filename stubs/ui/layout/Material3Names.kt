// Minified Material3 classes filed under ui.layout: i4_2 = SheetValue, o5_2 = SwipeToDismissBoxValue, j6_2 = TopAppBarState.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ui.layout

typealias i4_2 = androidx.compose.material3.SheetValue
typealias o5_2 = androidx.compose.material3.SwipeToDismissBoxValue
typealias j6_2 = androidx.compose.material3.TopAppBarState
