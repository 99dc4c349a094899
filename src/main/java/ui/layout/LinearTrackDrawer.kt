/*
 * Draws a slider track on a CanvasScope from a TrackState: the inactive part after the thumb with
 * an optional stop indicator, the active part before the thumb, and tick marks. Lengths run along
 * the track axis, which is the height for a vertical track and the width otherwise. A horizontal
 * right-to-left layout mirrors x positions. Offsets and sizes are packed as two floats in one Long
 * through the private helpers, and the actual painting goes to TrackDrawing and to the supplied
 * drawer functions.
 */
package ui.layout

import drawing.CanvasScope
import geometry.TimestampEvent
import graphics.TickColor
import interpolation.Lerp
import mathutil.Floats
import unit.Dps
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection

// Packs two floats into one long: x in the high 32 bits, y in the low 32 bits
private fun packFloats(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * Reads the value stored by packFloats as x; for example, packFloats(3f, 5f) gives 3f here and 5f
 * from lowFloat. For sizes this is the width.
 */
private fun highFloat(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

private fun lowFloat(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

/**
 * The colours are passed through as Long values; thumbTrackGapSize and trackInsideCornerSize are
 * dp values converted with the scope's density.
 */
class LinearTrackDrawer(
    @JvmField val state: TrackState,
    @JvmField val inactiveTrackColor: Long,
    @JvmField val activeTrackColor: Long,
    @JvmField val inactiveTickColor: Long,
    @JvmField val activeTickColor: Long,
    @JvmField val thumbTrackGapSize: Float,
    @JvmField val trackInsideCornerSize: Float,
    @JvmField val stopIndicatorDrawer: ((Any?, Any?) -> Any?)?,
    @JvmField val tickDrawer: (Any?, Any?, Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as CanvasScope
        val useDefaultCorner = Dps.areEqual(Float.NaN, Float.NaN)
        val state = this.state

        // Outer corner radius: half of the track thickness by default
        val cornerRadiusPx = if (useDefaultCorner) {
            (if (state.orientation == Orientation.Vertical) {
                // The thickness is the width for a vertical track and the height otherwise, so a
                // horizontal track 300 px wide and 16 px high gets a radius of 8.
                highFloat(scope.size())
            } else {
                lowFloat(scope.size())
            }) / 2
        } else {
            scope.dpToPx(Float.NaN)
        }

        val tickPositions = state.tickFractions
        val fraction = state.valueFraction()

        val startThumbWidth = scope.intToDp(0)
        val startThumbHeight = scope.intToDp(0)
        val thumbWidth = scope.intToDp(state.thumbWidth.intValue())
        val thumbHeight = scope.intToDp(state.thumbHeight.intValue())

        val cornerRadiusDp = scope.pxToDp(cornerRadiusPx)

        val orientation = state.orientation
        val isVertical = orientation == Orientation.Vertical
        val isRtl = scope.layoutDirection == LayoutDirection.Rtl
        val isReversed = isRtl && !isVertical

        // Used as the inset at both track ends, both for the thumb centre and for the tick range.
        val trackCornerPx = scope.dpToPx(cornerRadiusDp)
        // The track length: the height when vertical and the width otherwise.
        val drawAreaLength = if (isVertical) lowFloat(scope.size()) else highFloat(scope.size())

        if (0f != tickPositions.firstOrNull() && 0f != tickPositions.lastOrNull()) {
        }
        // True when the value fraction equals the first or the last tick fraction.
        val atEndTick = fraction == tickPositions.firstOrNull() || fraction == tickPositions.lastOrNull()

        // Centre of the thumb along the track
        val thumbCenter = if (tickPositions.size == 0 || atEndTick) {
            // With no ticks, or with the value on an end tick, Floats.interpolate works over the
            // full length. Otherwise the centre is inset by the corner radius at both ends; for
            // example, length 300, corner 8 and fraction 0.5 give (300 − 16) × 0.5 + 8 = 150.
            Floats.interpolate(drawAreaLength, 0f, fraction, 0f)
        } else {
            (drawAreaLength - 0f - 2 * trackCornerPx) * fraction + 0f + trackCornerPx
        }
        val tickCount = tickPositions.size
        val insideCornerPx = scope.dpToPx(trackInsideCornerSize)

        // Half the thumb plus the gap left free on each side of it
        val gapDp = thumbTrackGapSize
        // Only a positive gap counts; for example, a 20 dp thumb at density 1 with a 4 dp gap
        // gives 10 + 4 = 14 px, and a zero or negative gap gives 0.
        val thumbGap = if (gapDp.compareTo(0f) > 0) {
            val halfThumb: Float
            val gapPx: Float
            if (isVertical) {
                scope.dpToPx(startThumbHeight)
                scope.dpToPx(gapDp)
                halfThumb = scope.dpToPx(thumbHeight) / 2
                gapPx = scope.dpToPx(gapDp)
            } else {
                scope.dpToPx(startThumbWidth)
                scope.dpToPx(gapDp)
                halfThumb = scope.dpToPx(thumbWidth) / 2
                gapPx = scope.dpToPx(gapDp)
            }
            gapPx + halfThumb
        } else {
            0f
        }

        val center = scope.center()
        if (isVertical) lowFloat(center) else highFloat(center)
        val stopIndicatorDrawer = this.stopIndicatorDrawer

        // Segment after the thumb, ended by the stop indicator
        if (thumbCenter < drawAreaLength - thumbGap - trackCornerPx) {
            // The outer end takes the track corner and the end next to the thumb takes the inside
            // corner; in a mirrored horizontal layout the segment lies on the left, so the two
            // swap.
            val startCorner = if (isReversed) trackCornerPx else insideCornerPx
            val endCorner = if (isReversed) insideCornerPx else trackCornerPx
            val segmentStart = thumbCenter + thumbGap
            val segmentLength = drawAreaLength - segmentStart
            val topLeft = if (isVertical) {
                packFloats(0f, segmentStart)
            } else if (isRtl) {
                packFloats(0f, 0f)
            } else {
                packFloats(segmentStart, 0f)
            }
            val segmentSize = if (isVertical) {
                packFloats(highFloat(scope.size()), segmentLength)
            } else if (isRtl) {
                packFloats(highFloat(scope.size()) - segmentStart, lowFloat(scope.size()))
            } else {
                packFloats(segmentLength, lowFloat(scope.size()))
            }
            TrackDrawing.drawTrackSegment(
                scope,
                orientation,
                topLeft,
                segmentSize,
                inactiveTrackColor,
                startCorner,
                endCorner
            )
            // Sits one corner radius in from the far end, which is x = corner in right-to-left
            // layouts.
            val stopOffset = if (isVertical) {
                packFloats(highFloat(scope.center()), drawAreaLength - trackCornerPx)
            } else if (isRtl) {
                packFloats(trackCornerPx, lowFloat(scope.center()))
            } else {
                packFloats(drawAreaLength - trackCornerPx, lowFloat(scope.center()))
            }
            // When a stop indicator drawer is present, the tick loop below also leaves out the
            // last tick.
            if (stopIndicatorDrawer != null) {
                stopIndicatorDrawer.invoke(scope, TimestampEvent(stopOffset))
            }
        }

        // Segment before the thumb
        val activeEnd = thumbCenter - thumbGap
        // The active part ends one thumb gap before the thumb centre; for example, 150 − 14 = 136.
        val activeStartCorner = if (!isReversed) trackCornerPx else insideCornerPx
        val activeEndCorner = if (isReversed) trackCornerPx else insideCornerPx
        val activeLength = if (isReversed) activeEnd else activeEnd - 0f
        // Skipped when the part is not longer than its start corner, for example when the thumb
        // sits near the start and activeLength is small or negative.
        if (activeLength > activeStartCorner) {
            val topLeft = if (isVertical) {
                packFloats(0f, 0f)
            } else if (isRtl) {
                // Mirrored so the active part hugs the right edge: x = width − activeEnd, with
                // width activeEnd.
                packFloats(highFloat(scope.size()) - activeEnd, 0f)
            } else {
                packFloats(0f, 0f)
            }
            val segmentSize = if (isVertical) {
                packFloats(highFloat(scope.size()), activeLength)
            } else if (isRtl) {
                packFloats(activeEnd, lowFloat(scope.size()))
            } else {
                packFloats(activeLength, lowFloat(scope.size()))
            }
            TrackDrawing.drawTrackSegment(
                scope,
                orientation,
                topLeft,
                segmentSize,
                activeTrackColor,
                activeStartCorner,
                activeEndCorner
            )
        }

        // Ticks, except those hidden by the thumb gap and the last one when a stop indicator is drawn
        val tickStart = 0f + trackCornerPx
        // Ticks are spread between the two corner insets; for example, corner 8, length 300 and
        // fraction 0.25 put a tick at 8 + 0.25 × 284 = 79.
        val tickEnd = drawAreaLength - trackCornerPx
        val gapStart = thumbCenter - thumbGap
        val gapEnd = thumbCenter + thumbGap
        for ((index, position) in tickPositions.withIndex()) {
            if (stopIndicatorDrawer == null || index != tickPositions.size - 1) {
                val tickPosition = Lerp.lerp(tickStart, tickEnd, position)
                // A tick inside [centre − gap, centre + gap] is hidden; for example, centre 150
                // and gap 14 hide ticks from 136 to 164.
                if (!(tickPosition >= gapStart) || !(tickPosition <= gapEnd)) {
                    val tickOffset = if (isVertical) {
                        packFloats(highFloat(scope.center()), tickPosition)
                    } else if (isRtl) {
                        packFloats(highFloat(scope.size()) - tickPosition, lowFloat(scope.center()))
                    } else {
                        packFloats(tickPosition, lowFloat(scope.center()))
                    }

                    // Compares unmirrored positions with activeEnd, so a tick at 79 with activeEnd
                    // 136 takes the active tick colour.
                    val tickColor = if (tickPosition >= 0f && tickPosition <= activeEnd) {
                        activeTickColor
                    } else {
                        inactiveTickColor
                    }

                    // Receives the scope, the offset wrapped in TimestampEvent and the colour
                    // wrapped in TickColor.
                    tickDrawer.invoke(
                        scope,
                        TimestampEvent(tickOffset),
                        TickColor(tickColor)
                    )
                }
            }
        }
        return Unit
    }
}
