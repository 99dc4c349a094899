// Compose foundation's TextFieldScrollerPosition under the name HorizontalScrollLayoutModifier uses: the same stand-in as ScrollController.
package app.core2

typealias ScrollerPosition = ScrollController
