// Minified Material3 LocalColorScheme holder filed under ui.layout: the same stand-in as c2.l0 (a = LocalColorScheme).
package ui.layout

typealias l0 = c2.l0
