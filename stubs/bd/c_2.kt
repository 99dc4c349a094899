// Minified Compose PathBuilder (served): a = the nodes built so far; v moveTo, t/u lineTo(Relative), r/s horizontalLineTo(Relative), z/A verticalLineTo(Relative), o/p curveTo(Relative), w/x reflectiveCurveTo(Relative), n close; path.PathCommands names it too.
package bd

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class c_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val builder = PathBuilder()

    val a: List<PathNode> get() = builder.nodes

    fun v(x: Float, y: Float) { builder.moveTo(x, y) }
    fun t(x: Float, y: Float) { builder.lineTo(x, y) }
    fun u(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun r(x: Float) { builder.horizontalLineTo(x) }
    fun s(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun z(y: Float) { builder.verticalLineTo(y) }
    fun A(dy: Float) { builder.verticalLineToRelative(dy) }
    fun o(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun p(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun w(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }
    fun x(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun n() { builder.close() }

    // The same commands under path.PathCommands' names
    val nodes: List<PathNode> get() = a
    fun moveTo(x: Float, y: Float) = v(x, y)
    fun lineTo(x: Float, y: Float) = t(x, y)
    fun relHorizontal(dx: Float) = s(dx)
    fun relVertical(dy: Float) = A(dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = o(x1, y1, x2, y2, x3, y3)
    fun relCurve(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = p(dx1, dy1, dx2, dy2, dx3, dy3)
    fun shortCurve(x1: Float, y1: Float, x2: Float, y2: Float) = w(x1, y1, x2, y2)
    fun relShortCurve(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = x(dx1, dy1, dx2, dy2)
    fun close() = n()
}
