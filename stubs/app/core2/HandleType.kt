// Stands in for Compose foundation's internal text selection Handle.
package app.core2

enum class HandleType { Cursor, SelectionStart, SelectionEnd }
