/*
 * Checks how VcLauncherAdaptiveRoot and VcLauncherLayoutMetricsCalculator turn window sizes into
 * width and height classes and a UI scale. The first test composes a real 1500x820 px window. It
 * compares the density outside the root with the density inside it, which should be multiplied by
 * uiScale. The second test calls the calculator directly, at the class thresholds and at the
 * limits of the scale clamp.
 */
package com.vc.launcher.ui.layout

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.runDesktopComposeUiTest
import androidx.window.core.layout.WindowSizeClass
import kotlin.math.sqrt
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class VcLauncherAdaptiveRootTest {
    @Test
    fun contentGetsTheWindowClassesAndScaledDensity() = runDesktopComposeUiTest(width = 1500, height = 820) {
        var metrics: VcLauncherLayoutMetrics? = null
        var contentDensity = 0f
        var windowDensity = 0f
        setContent {
            // Read outside the root, so it is the window's own density. Inside the root the
            // density is expected to be scaled.
            windowDensity = LocalDensity.current.density
            VcLauncherAdaptiveRoot {
                metrics = LocalVcLauncherLayoutMetrics.current
                contentDensity = LocalDensity.current.density
            }
        }
        waitForIdle()

        val shown = metrics!!
        // Width in dp is pixels divided by density, so at density 1 this is 1500 dp, which falls
        // in the Large width class.
        assertEquals(1500f / windowDensity, shown.windowWidthDp, 0.01f)
        assertEquals(VcLauncherWindowWidthClass.Large, shown.widthClass)
        assertEquals(VcLauncherWindowHeightClass.Medium, shown.heightClass)
        assertEquals(windowDensity * shown.uiScale, contentDensity, 0.0001f)
        // Against the initial 1200x820 dp: sqrt(1500 / 1200 * 820 / 820).
        assertEquals(sqrt(1500f / 1200f), shown.uiScale, 0.0001f)
    }

    @Test
    fun calculatorThresholdsAndScaleClamp() {
        // Returns the width class and height class as a pair, so each assertion checks both at
        // once.
        fun classes(width: Float, height: Float, sizeClass: WindowSizeClass? = null) =
            VcLauncherLayoutMetricsCalculator.compute(width, height, sizeClass).let { it.widthClass to it.heightClass }

        // The pairs probe the edges. Width steps to Medium at 600, Expanded at 840, Large at 1200
        // and ExtraLarge at 1600. Height steps to Medium at 480 and Expanded at 900.
        assertEquals(VcLauncherWindowWidthClass.Compact to VcLauncherWindowHeightClass.Compact, classes(599f, 479f))
        assertEquals(VcLauncherWindowWidthClass.Medium to VcLauncherWindowHeightClass.Medium, classes(600f, 480f))
        assertEquals(VcLauncherWindowWidthClass.Expanded to VcLauncherWindowHeightClass.Medium, classes(840f, 899f))
        assertEquals(VcLauncherWindowWidthClass.Large to VcLauncherWindowHeightClass.Expanded, classes(1200f, 900f))
        assertEquals(VcLauncherWindowWidthClass.ExtraLarge to VcLauncherWindowHeightClass.Expanded, classes(1600f, 900f))
        // A given size class decides both classes over the dp sizes.
        assertEquals(
            VcLauncherWindowWidthClass.ExtraLarge to VcLauncherWindowHeightClass.Compact,
            classes(700f, 700f, WindowSizeClass(minWidthDp = 1600, minHeightDp = 0)),
        )
        // With a size class given, the 1700x400 dp sizes are ignored: minWidthDp 600 gives Medium
        // width and minHeightDp 900 gives Expanded height.
        assertEquals(
            VcLauncherWindowWidthClass.Medium to VcLauncherWindowHeightClass.Expanded,
            classes(1700f, 400f, WindowSizeClass(minWidthDp = 600, minHeightDp = 900)),
        )

        assertEquals(1f, VcLauncherLayoutMetricsCalculator.defaultDesktop().uiScale, 0f)
        // sqrt(600/1200 × 410/820) = 0.5, which is clamped up to the 0.88 floor.
        assertEquals(0.88f, VcLauncherLayoutMetricsCalculator.compute(600f, 410f, null).uiScale, 0f)
        // sqrt(2400/1200 × 1640/820) = 2, which is clamped down to the 1.22 ceiling.
        assertEquals(1.22f, VcLauncherLayoutMetricsCalculator.compute(2400f, 1640f, null).uiScale, 0f)
        // A negative width does not yield a scale; the result falls back to 1.
        assertEquals(1f, VcLauncherLayoutMetricsCalculator.compute(-5f, 820f, null).uiScale, 0f)
    }
}
