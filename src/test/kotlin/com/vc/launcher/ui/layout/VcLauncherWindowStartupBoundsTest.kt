/*
 * Checks that startup bounds come from the ideal size capped to the client work area less a margin
 * on each side. Minimums are also capped to the startup size and the area. Zero density or a
 * zero-sized area is rejected with IllegalArgumentException.
 */
package com.vc.launcher.ui.layout

import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class VcLauncherWindowStartupBoundsTest {
    @Test
    fun resolveCapsTheIdealSizeToTheClientWorkAreaLessMargins() {
        val workArea = WorkAreaPx(x = 0, y = 0, width = 1920, height = 1080)
            .clientWorkArea(FrameInsetsPx(top = 40, left = 8, bottom = 40, right = 8))
        // The insets come off each side: 1920 − 8 − 8 = 1904 wide and 1080 − 40 − 40 = 1000 high,
        // with the origin moved to 8,40.
        assertEquals(WorkAreaPx(x = 8, y = 40, width = 1904, height = 1000), workArea)

        // 1200x820 dp at density 2 is 2400x1640 px; the area less 16 px margins is 1872x968 px.
        val result = VcLauncherWindowStartupBounds.resolve(
            idealWidthDp = VcLauncherWindowDefaults.INITIAL_WIDTH_DP,
            idealHeightDp = VcLauncherWindowDefaults.INITIAL_HEIGHT_DP,
            workArea = workArea,
            density = 2f,
        )

        // 1872 px / 2 = 936 dp and 968 px / 2 = 484 dp. The default minimums of 960x720 px are
        // below the 1872x968 px startup size, so they stay as they are.
        assertEquals(
            VcLauncherWindowStartupBoundsResult(
                startupWidthDp = 936.dp,
                startupHeightDp = 484.dp,
                minimumWidthPx = 960,
                minimumHeightPx = 720,
            ),
            result,
        )
    }

    @Test
    fun minimumsNeverExceedTheStartupSizeOrTheArea() {
        // A small ideal size pulls the preferred minimums down to the startup size.
        val small = VcLauncherWindowStartupBounds.resolve(
            idealWidthDp = 400f,
            idealHeightDp = 300f,
            workArea = WorkAreaPx(0, 0, 1920, 1080),
            density = 1f,
        )
        // The ideal 400x300 fits inside 1920x1080, so the startup size is 400x300 px. The default
        // minimums are cut down to match it.
        assertEquals(400, small.minimumWidthPx)
        assertEquals(300, small.minimumHeightPx)

        // A work area below the floors caps the floors too, so a low preferred minimum rises
        // only to the available width.
        val cramped = VcLauncherWindowStartupBounds.resolve(
            idealWidthDp = 1200f,
            idealHeightDp = 820f,
            workArea = WorkAreaPx(0, 0, 532, 432),
            density = 1f,
            preferredMinWidthPx = 300,
        )
        // 532 − 32 = 500 and 432 − 32 = 400. The 1200x820 ideal is capped to 500x400, and both
        // minimums meet that cap.
        assertEquals(500.dp, cramped.startupWidthDp)
        assertEquals(500, cramped.minimumWidthPx)
        assertEquals(400, cramped.minimumHeightPx)
    }

    @Test
    fun badDensityOrWorkAreaIsRefused() {
        val area = WorkAreaPx(0, 0, 1920, 1080)
        // A density of zero is refused.
        assertThrows(IllegalArgumentException::class.java) {
            VcLauncherWindowStartupBounds.resolve(1200f, 820f, area, density = 0f)
        }
        assertThrows(IllegalArgumentException::class.java) {
            // A work area with zero height is refused.
            VcLauncherWindowStartupBounds.resolve(1200f, 820f, area.copy(height = 0), density = 1f)
        }
    }
}
