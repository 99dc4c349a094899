// Stands in for Compose foundation's internal SelectionHandleAnchor.
package y1

enum class y_2 { Left, Middle, Right }
