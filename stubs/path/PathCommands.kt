// Stands in for Compose's PathBuilder (the path commands material icons are written in): the same stand-in as bd.c_2.
package path

typealias PathCommands = bd.c_2
