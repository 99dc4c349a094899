/*
 * Packs four bodies into one three-argument function object that branches on caseIndex. Branches 0
 * and 1 read p1, p2 and p3 as MeasureScope, Measurable and Constraints. Each measures once with
 * extra room on one axis, then returns what scope.c0 builds from the shrunk size and an
 * InsetPlacement. Every other branch ignores p1, reads a Composer from p2 and an Int from p3,
 * gates its body on composer.N and returns Unit. The fallback branch opens three nested node
 * blocks (row, column, inner row) that share one set of setters, and ends with one
 * composer.p(true) per block.
 */
package app.downloads.ui

import h2.K
import h2.N
import h2.Q
import h2.S
import h2.T
import h2.a0
import h2.j
import h2.k
import h2.k0
import h2.l
import h2.p
import q3.c0
import q3.i0
import q3.w
import r4.a
import ui.layout.a
import ui.layout.c
import ui.layout.q
import dordeza.dwitch.app.R
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import ui.layout.a4_2
import ui.layout.l6_2
import ui.layout.o1_2
import ui.layout.o3_2
import ui.layout.t5_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.Modifier
import androidx.compose.material3.Typography
import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.vector.PathBuilder
import vector.VectorBuilder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/**
 * Merged measure and composable lambdas; [caseIndex] selects the body:
 *
 *  * 0 / 1 — measure the content twice an inset wider (0) or taller (1) than
 *            the incoming constraints and report it that much smaller.
 *  * 2     — content of the "share downloaded video" text button.
 *  * 3     — content of the "install" text button.
 *  * else  — shimmering placeholder card shown while a download item loads.
 */
class DownloadContentLambda(val caseIndex: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Callers must pass arguments of the types the chosen branch casts to; a mismatch fails with
     * ClassCastException at the first cast, before any layout or composer call is made.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val baseModifier = Modifier
        when (caseIndex) {
            0 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                val inset =
                    scope.i0(InsetDimens.horizontal)
                val packedConstraints = constraints.a
                // The inset comes from InsetDimens.horizontal through scope.i0, and extra is twice
                // it; e.g. inset 8 gives extra 16, so a placeable 116 wide is reported as 100 wide
                // with its height kept.
                val extra = inset * 2
                // r4.b_2.i gets extra in its first slot and 0 in the second; branch 1 passes them
                // the other way round.
                val placeable = measurable.w(r4.b_2.i(extra, 0, packedConstraints))
                val width = placeable.width
                val height = placeable.height
                // The reported width is extra less than what was measured. InsetPlacement gets 1
                // as its second argument here and 0 in branch 1. That flag and the axis that extra
                // touches are the only differences between the two branches.
                return scope.c0(
                    width - extra,
                    height,
                    emptyMap(),
                    InsetPlacement(inset, 1, placeable)
                )
            }
            1 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                val inset =
                    scope.i0(InsetDimens.vertical)
                // Mirror of branch 0 built on InsetDimens.vertical; e.g. inset 4 gives extra 8, so
                // a placeable 60 high is reported as 52 high.
                val packedConstraints = constraints.a
                val extra = inset * 2
                val placeable = measurable.w(r4.b_2.i(0, extra, packedConstraints))
                val width = placeable.width
                val height = placeable.height
                return scope.c0(
                    width,
                    height - extra,
                    emptyMap(),
                    InsetPlacement(inset, 0, placeable)
                )
            }
            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // skipCheck is false only when bit 4 of changed is set and bit 0 is clear: changed
                // 16 gives 16 and false, while 17 gives 17 and 0 gives 0, both true.
                val skipCheck = (changed and 0x11) != 16
                // composer.N receives bit 0 of changed and skipCheck; the body runs only when it
                // returns true, otherwise composer.Q is the only call.
                val shouldRun = composer.N(changed and 1, skipCheck)
                if (shouldRun) {
                    t5_2.b(
                        jf.e_2.A(
                            R.string.downloads_btn_share_downloaded_video,
                            composer
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        sm.f_2.n(1.2),
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        100663296,
                        0,
                        261886
                    )
                    // The 8f gap through c_2.i and the 20f icon value through c_2.e match branch 3
                    // exactly, so a spacing change to one button should be repeated in the other
                    // to keep them alike.
                    g1.c_2.b(
                        composer,
                        c_2.i(baseModifier, 8f)
                    )
                    val iconModifier = c_2.e(baseModifier, 20f)
                    // The share icon is the drawable R.drawable.ic_share loaded through eg.c_2.y
                    // and passed to o1_2.a, whereas branch 3 builds a vector in code and passes it
                    // to o1_2.b.
                    o1_2.a(
                        eg.c_2.y(
                            R.drawable.ic_share,
                            composer,
                            6
                        ),
                        null,
                        iconModifier,
                        0L,
                        composer,
                        432,
                        8
                    )
                } else {
                    composer.Q()
                }
                return Unit
            }
            // Same gate, label call, gap and icon value as branch 2; only the label resource and
            // the icon source differ.
            3 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val skipCheck = (changed and 0x11) != 16
                val shouldRun = composer.N(changed and 1, skipCheck)
                if (shouldRun) {
                    t5_2.b(
                        jf.e_2.A(
                            R.string.downloads_btn_install,
                            composer
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        sm.f_2.n(1.2),
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        100663296,
                        0,
                        261886
                    )
                    g1.c_2.b(
                        composer,
                        c_2.i(baseModifier, 8f)
                    )
                    val iconModifier = c_2.e(baseModifier, 20f)
                    o1_2.b(
                        // Cached "Rounded.Download" vector, built on first use
                        oh.b_2.a_4 ?: run {
                            // The four 24.0f arguments match the coordinate range of the path
                            // below, whose points all fall between 3 and 20 on both axes.
                            val builder = VectorBuilder(
                                "Rounded.Download",
                                24.0f,
                                24.0f,
                                24.0f,
                                24.0f,
                                0L,
                                0,
                                false,
                                96
                            )
                            val path = PathBuilder()
                            // First subpath: a shaft between x 9 and 15 rises from y 9 to rounded
                            // corners at y 3. At y 9 it widens to about x 6.7 to 17.3, then
                            // narrows to a rounded tip spanning about x 11.3 to 12.7 at y 15.3,
                            // and closes at the start.
                            path.moveTo(16.59f, 9.0f)
                            path.horizontalLineTo(15.0f)
                            path.verticalLineTo(4.0f)
                            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                            path.horizontalLineToRelative(-4.0f)
                            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                            path.verticalLineToRelative(5.0f)
                            path.horizontalLineTo(7.41f)
                            path.curveToRelative(-0.89f, 0.0f, -1.34f, 1.08f, -0.71f, 1.71f)
                            path.lineToRelative(4.59f, 4.59f)
                            path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                            path.lineToRelative(4.59f, -4.59f)
                            path.curveToRelative(0.63f, -0.63f, 0.19f, -1.71f, -0.7f, -1.71f)
                            path.close()
                            // Second subpath: a bar from x 5 to 19 between y 18 and 20 with
                            // rounded ends; reflectiveCurveToRelative mirrors the previous control
                            // point to finish the right end.
                            path.moveTo(5.0f, 19.0f)
                            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                            path.horizontalLineToRelative(12.0f)
                            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                            path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                            path.horizontalLineTo(6.0f)
                            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                            path.close()
                            VectorBuilder.addPath(
                                builder,
                                path.nodes,
                                a3.t0_2(a3.t_2.b)
                            )
                            val icon = builder.build()
                            // Storing the result in oh.b_2.a_4 lets the elvis above return it on
                            // every later call, so edits to this path only take effect while that
                            // field is still null.
                            oh.b_2.a_4 = icon
                            icon
                        },
                        null,
                        iconModifier,
                        0L,
                        composer,
                        432,
                        8
                    )
                } else {
                    composer.Q()
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val skipCheck = (changed and 0x11) != 16
                val shouldRun = composer.N(changed and 1, skipCheck)
                if (shouldRun) {
                    // c_2.k is applied to this same base for the row, title, info row and
                    // subtitle.
                    val fillWidth: Modifier = c_2.a
                    val rowBase = c_2.k(fillWidth)
                    val innerSpacing = 12f
                    // Both spacings are reused. b_2.g takes 12 and 16. The gaps after the
                    // thumbnail (c_2.i) and the title (c_2.b) use 16, and the gap after the badge
                    // uses 12, so changing either value moves several places at once.
                    val outerSpacing = 16f
                    val rowModifier = b_2.g(rowBase, innerSpacing, outerSpacing)
                    val verticalAlignment = Alignment.CenterVertically
                    val horizontalArrangement = Arrangement.Start
                    val rowPolicy = g1.u0_2.a(horizontalArrangement, verticalAlignment, composer, 48)
                    // Each node block keeps one order: capture composer.T's hash and composer.l.
                    // Build the modifier with t2.a_2.c and call composer.a0. Then call composer.k
                    // with nodeFactory when composer.S is true, or composer.k0 when it is not.
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = t2.a_2.c(composer, rowModifier)
                    val nodeFactory = s3.i_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    // The four s3.i_2 setters go through h2.b_2.v in a fixed order: measure
                    // policy, locals, key hash, modifier; the column and info row blocks reuse
                    // these same setter values in that order.
                    val setMeasurePolicy = s3.i_2.e
                    h2.b_2.v(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = s3.i_2.d
                    h2.b_2.v(setLocals, composer, rowLocals)
                    val setKeyHash = s3.i_2.f
                    // ee.j0_2.s runs only when composer.S is true or composer.K() differs from the
                    // captured hash, so an unchanged hash on a later pass skips it.
                    if (composer.S || composer.K() != rowKeyHash) {
                        ee.j0_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = s3.i_2.c
                    h2.b_2.v(setModifier, composer, rowMaterialized)

                    // Thumbnail placeholder with shimmer
                    val thumbnailModifier = en.a_2.j(
                        c_2.b(c_2.i(baseModifier, 155f), 90f),
                        (composer.j(a4_2.a) as Shapes).medium
                    )
                    // Every placeholder builds its shimmer from the same pair, a3.t_2.b with 0.3f
                    // over fields a and q of o3_2.s(composer), recomputed for each one rather than
                    // shared.
                    val thumbnailFrom = a3.t_2.b(0.3f, o3_2.s(composer).a)
                    val thumbnailTo = a3.t_2.b(0.3f, o3_2.s(composer).q)
                    ab.v_2.c(
                        null,
                        t2.a_2.a(thumbnailModifier, shimmer.ShimmerEffect(thumbnailFrom, thumbnailTo)),
                        null,
                        composer,
                        1572918,
                        4024
                    )
                    g1.c_2.b(
                        composer,
                        c_2.i(baseModifier, outerSpacing)
                    )
                    if (!(1.0f > 0.0)) {
                        h1.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightElement = g1.w0_2.a(baseModifier)
                    // The column's only modifier is g1.w0_2.a on the empty modifier, and its
                    // policy pairs Arrangement.Center with Alignment.Start for the title, gap and
                    // info row it holds.
                    val columnPolicy = g1.t_2.a(Arrangement.Center, Alignment.Start, composer, 6)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = t2.a_2.c(composer, weightElement)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    h2.b_2.v(setMeasurePolicy, composer, columnPolicy)
                    h2.b_2.v(setLocals, composer, columnLocals)
                    if (composer.S || composer.K() != columnKeyHash) {
                        ee.j0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    h2.b_2.v(setModifier, composer, columnMaterialized)

                    // Title placeholder
                    val titleBase = c_2.k(fillWidth)
                    val titleFrom = a3.t_2.b(0.3f, o3_2.s(composer).a)
                    val titleTo = a3.t_2.b(0.3f, o3_2.s(composer).q)
                    val titleModifier = t2.a_2.a(titleBase, shimmer.ShimmerEffect(titleFrom, titleTo))
                    val typographyLocal = l6_2.a
                    val titleStyle = (composer.j(typographyLocal) as Typography).bodyMedium
                    t5_2.b(
                        "",
                        titleModifier,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        sm.f_2.o(18),
                        2,
                        false,
                        1,
                        0,
                        titleStyle,
                        composer,
                        6,
                        25008,
                        108540
                    )
                    g1.c_2.b(
                        composer,
                        c_2.b(baseModifier, outerSpacing)
                    )
                    val infoRowBase = c_2.k(fillWidth)
                    val infoRowPolicy = g1.u0_2.a(horizontalArrangement, verticalAlignment, composer, 48)
                    val infoRowKeyHash = composer.T.hashCode()
                    val infoRowLocals = composer.l()
                    val infoRowMaterialized = t2.a_2.c(composer, infoRowBase)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    h2.b_2.v(setMeasurePolicy, composer, infoRowPolicy)
                    h2.b_2.v(setLocals, composer, infoRowLocals)
                    if (composer.S || composer.K() != infoRowKeyHash) {
                        ee.j0_2.s(infoRowKeyHash, composer, infoRowKeyHash, setKeyHash)
                    }
                    h2.b_2.v(setModifier, composer, infoRowMaterialized)

                    // Round badge placeholder
                    val badgeModifier = en.a_2.j(
                        c_2.e(baseModifier, 24f),
                        m1.e_2.a
                    )
                    val badgeFrom = a3.t_2.b(0.3f, o3_2.s(composer).a)
                    val badgeTo = a3.t_2.b(0.3f, o3_2.s(composer).q)
                    g1.m_2.a(
                        t2.a_2.a(badgeModifier, shimmer.ShimmerEffect(badgeFrom, badgeTo)),
                        composer,
                        0
                    )
                    g1.c_2.b(
                        composer,
                        c_2.i(baseModifier, innerSpacing)
                    )

                    // Subtitle placeholder
                    val subtitleBase = c_2.k(fillWidth)
                    val subtitleFrom = a3.t_2.b(0.3f, o3_2.s(composer).a)
                    val subtitleTo = a3.t_2.b(0.3f, o3_2.s(composer).q)
                    t5_2.b(
                        "",
                        t2.a_2.a(subtitleBase, shimmer.ShimmerEffect(subtitleFrom, subtitleTo)),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.j(typographyLocal) as Typography).bodySmall,
                        composer,
                        6,
                        0,
                        131068
                    )
                    // These three calls pair with the three composer.a0 blocks above, innermost
                    // (info row) first; adding or removing a node block needs a matching change
                    // here.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
        }
    }
}
