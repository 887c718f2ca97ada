/*
 * Works out the startup and minimum window sizes from an ideal dp size and a work area in pixels.
 * The ideal size is converted to pixels and shrunk to fit inside the margins. The minimum is the
 * preferred value capped by the available space, kept above a floor, and never larger than the
 * startup size.
 */
package com.vc.launcher.ui.layout

import androidx.compose.ui.unit.dp
import kotlin.math.min
import kotlin.math.roundToInt

object VcLauncherWindowStartupBounds {
    fun resolve(
        idealWidthDp: Float,
        idealHeightDp: Float,
        workArea: WorkAreaPx,
        density: Float,
        marginPx: Int = VcLauncherWindowDefaults.WORK_AREA_MARGIN_PX,
        preferredMinWidthPx: Int = VcLauncherWindowDefaults.MIN_WIDTH_PX,
        preferredMinHeightPx: Int = VcLauncherWindowDefaults.MIN_HEIGHT_PX,
        minWidthFloorPx: Int = VcLauncherWindowDefaults.MIN_WIDTH_FLOOR_PX,
        minHeightFloorPx: Int = VcLauncherWindowDefaults.MIN_HEIGHT_FLOOR_PX,
    ): VcLauncherWindowStartupBoundsResult {
        require(density > 0f) { "density must be positive, was $density" }
        require(workArea.width > 0 && workArea.height > 0) {
            "work area must be positive, was ${workArea.width}x${workArea.height}"
        }

        // The margin is removed from both sides, and at least 1 px is kept so a tiny work area
        // can't give a zero or negative size.
        val availableWidthPx = (workArea.width - marginPx * 2).coerceAtLeast(1)
        val availableHeightPx = (workArea.height - marginPx * 2).coerceAtLeast(1)

        val idealWidthPx = idealWidthDp * density
        val idealHeightPx = idealHeightDp * density

        // Example: 1200×820 dp at density 2 is 2400×1640 px; a 1920×1080 work area leaves
        // 1888×1048 px, which becomes the startup size.
        val startupWidthPx = min(idealWidthPx, availableWidthPx.toFloat()).roundToInt()
        val startupHeightPx = min(idealHeightPx, availableHeightPx.toFloat()).roundToInt()

        // The extra cap keeps the minimum from exceeding the window's initial size.
        val minimumWidthPx = cappedMinimum(
            preferred = preferredMinWidthPx,
            available = availableWidthPx,
            floor = minWidthFloorPx,
        ).coerceAtMost(startupWidthPx)

        val minimumHeightPx = cappedMinimum(
            preferred = preferredMinHeightPx,
            available = availableHeightPx,
            floor = minHeightFloorPx,
        ).coerceAtMost(startupHeightPx)

        return VcLauncherWindowStartupBoundsResult(
            startupWidthDp = (startupWidthPx / density).dp,
            startupHeightDp = (startupHeightPx / density).dp,
            minimumWidthPx = minimumWidthPx,
            minimumHeightPx = minimumHeightPx,
        )
    }

    /** Mínimo preferido limitado al espacio disponible, sin bajar del suelo (también limitado). */
    private fun cappedMinimum(preferred: Int, available: Int, floor: Int): Int {
        // Example: preferred 960, available 700 and floor 640 give 700. With 500 available the
        // result is 500, since the floor is capped too.
        val capped = min(preferred, available)
        val effectiveFloor = min(floor, available)
        return capped.coerceAtLeast(effectiveFloor)
    }
}
