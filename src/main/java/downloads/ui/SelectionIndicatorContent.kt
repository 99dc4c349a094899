/*
 * Picks and draws a card's selection marker. When visible is set it uses a check-in-circle vector;
 * otherwise it uses a plain ring. The chosen vector goes to o1_2.b with a tint read from the
 * current ColorScheme. Each vector is built once with PathBuilder on a 24 by 24 viewport and kept
 * in a static slot, t1_2.a_4 for the check and com.bumptech.glide.e_2.c for the ring, so later
 * calls reuse it. Each of the two tint branches makes one W call, and the single p(false) after
 * them follows either one.
 */
package downloads.ui

import h2.W
import h2.j
import h2.p
import ui.layout.d
import ui.layout.q
import a3.t0_2

import c2.l0
import ui.layout.o1_2

import ei.t1_2
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.graphics.vector.PathBuilder
import vector.VectorBuilder
import androidx.compose.ui.Modifier

/**
 * Selection marker of a card: a filled check circle when [visible], an empty circle otherwise.
 */
class SelectionIndicatorContent(
    val visible: Boolean,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        val imageVector: ImageVector
        if (visible) {
            // This slot is read first so the path is built only while it is still null; once the
            // assignment below has run, later selected calls stop here.
            val cachedIcon = t1_2.a_4
            if (cachedIcon != null) {
                imageVector = cachedIcon
            } else {
                val builder = VectorBuilder("Rounded.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                g3.h0_2.a
                val fill = t0_2(a3.t_2.b)
                val path = PathBuilder()
                // This is the outer circle, centred at (12, 12) with radius 10. It starts at the
                // top (12, 2) and curves to the left point (2, 12). The reflective segments mirror
                // the previous control point to reach the bottom (12, 22), then the right (22,
                // 12), and return to the top.
                path.moveTo(12.0f, 2.0f)
                path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                path.close()
                // This second subpath is the check mark. It runs from (9.29, 16.29) to (5.7,
                // 12.7), rounds the end, and goes to the inner corner at (10, 14.17). It then
                // rises 6.88 units each way to (16.88, 7.29).
                path.moveTo(9.29f, 16.29f)
                path.lineTo(5.7f, 12.7f)
                path.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
                path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                path.lineTo(10.0f, 14.17f)
                path.lineToRelative(6.88f, -6.88f)
                path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                path.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
                path.lineToRelative(-7.59f, 7.59f)
                path.curveToRelative(-0.38f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
                path.close()
                VectorBuilder.addPath(builder, path.nodes, fill)
                imageVector = builder.build()
                t1_2.a_4 = imageVector
            }
        } else {
            val cachedIcon = com.bumptech.glide.e_2.c
            if (cachedIcon != null) {
                imageVector = cachedIcon
            } else {
                val builder = VectorBuilder("Outlined.Circle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                g3.h0_2.a
                val fill = t0_2(a3.t_2.b)
                val path = PathBuilder()
                path.moveTo(12.0f, 2.0f)
                path.curveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
                path.curveToRelative(0.0f, 5.53f, 4.47f, 10.0f, 10.0f, 10.0f)
                path.reflectiveCurveToRelative(10.0f, -4.47f, 10.0f, -10.0f)
                path.curveTo(22.0f, 6.47f, 17.53f, 2.0f, 12.0f, 2.0f)
                path.close()
                // This is the inner circle, radius 8, running bottom, left, top, right. That is
                // opposite to the outer circle's top, left, bottom, right, so the filled shape is
                // a ring 2 units wide.
                path.moveTo(12.0f, 20.0f)
                path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                path.curveToRelative(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f)
                path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
                path.curveTo(20.0f, 16.42f, 16.42f, 20.0f, 12.0f, 20.0f)
                path.close()
                VectorBuilder.addPath(builder, path.nodes, fill)
                imageVector = builder.build()
                com.bumptech.glide.e_2.c = imageVector
            }
        }
        val padding = 6f
        val modifier = androidx.compose.foundation.layout.b_2.j(Modifier, 0.0f, padding, padding, 0.0f, 9)
        val tint: Long
        // A second check on visible picks the tint, and each branch passes its own key to W.
        if (visible) {
            composer.W(-149377948)
            tint = (composer.j(l0.a) as ColorScheme).d
        } else {
            composer.W(-149376357)
            tint = (composer.j(l0.a) as ColorScheme).q
        }
        composer.p(false)
        o1_2.b(imageVector, null, modifier, tint, composer, 432, 0)
    }
}
