/*
 * Turns a window size in dp into layout metrics: a UI scale relative to the initial desktop
 * window, plus width and height classes. When a WindowSizeClass is given, its breakpoints decide
 * the classes through VcLauncherWindowSizeClassMapping. Otherwise local dp thresholds with the
 * same boundaries are used. The scale is computed from the raw dp size in both cases.
 */
package com.vc.launcher.ui.layout

import androidx.window.core.layout.WindowSizeClass
import kotlin.math.sqrt

object VcLauncherLayoutMetricsCalculator {
    private const val MIN_UI_SCALE = 0.88f
    private const val MAX_UI_SCALE = 1.22f

    private const val WIDTH_COMPACT_MAX_DP = 600f
    private const val WIDTH_MEDIUM_MAX_DP = 840f
    private const val WIDTH_EXPANDED_MAX_DP = 1_200f
    private const val WIDTH_LARGE_MAX_DP = 1_600f

    private const val HEIGHT_COMPACT_MAX_DP = 480f
    private const val HEIGHT_MEDIUM_MAX_DP = 900f

    /**
     * At the initial size both ratios are 1, so uiScale is exactly 1. Width 1200 falls in Large
     * and height 820 in Medium.
     */
    fun defaultDesktop(): VcLauncherLayoutMetrics {
        return compute(
            windowWidthDp = VcLauncherWindowDefaults.INITIAL_WIDTH_DP,
            windowHeightDp = VcLauncherWindowDefaults.INITIAL_HEIGHT_DP,
            windowSizeClass = null,
        )
    }

    fun compute(
        windowWidthDp: Float,
        windowHeightDp: Float,
        windowSizeClass: WindowSizeClass?,
    ): VcLauncherLayoutMetrics {
        val uiScale = computeUiScale(windowWidthDp, windowHeightDp)
        val widthClass = windowSizeClass?.let(VcLauncherWindowSizeClassMapping::widthClass)
            ?: classifyWidth(windowWidthDp)
        val heightClass = windowSizeClass?.let(VcLauncherWindowSizeClassMapping::heightClass)
            ?: classifyHeight(windowHeightDp)

        return VcLauncherLayoutMetrics(
            windowWidthDp = windowWidthDp,
            windowHeightDp = windowHeightDp,
            widthClass = widthClass,
            heightClass = heightClass,
            uiScale = uiScale,
        )
    }

    /** Media geométrica de las escalas respecto al tamaño inicial, acotada a [MIN_UI_SCALE, MAX_UI_SCALE]. */
    private fun computeUiScale(windowWidthDp: Float, windowHeightDp: Float): Float {
        // Without this guard a zero size would clamp to the minimum scale and a negative one would
        // give NaN.
        if (windowWidthDp <= 0f || windowHeightDp <= 0f) {
            return 1f
        }

        val scaleW = windowWidthDp / VcLauncherWindowDefaults.INITIAL_WIDTH_DP
        val scaleH = windowHeightDp / VcLauncherWindowDefaults.INITIAL_HEIGHT_DP
        // Example: 1600×1000 dp gives sqrt(1.333×1.220) ≈ 1.275, clamped to 1.22; 960×640 gives ≈
        // 0.790, raised to 0.88.
        val raw = sqrt(scaleW * scaleH)
        return raw.coerceIn(MIN_UI_SCALE, MAX_UI_SCALE)
    }

    /**
     * Each threshold is an exclusive upper bound, so 600 dp is Medium and 1600 dp is ExtraLarge,
     * matching the mapping's at-least checks.
     */
    private fun classifyWidth(windowWidthDp: Float): VcLauncherWindowWidthClass = when {
        windowWidthDp < WIDTH_COMPACT_MAX_DP -> VcLauncherWindowWidthClass.Compact
        windowWidthDp < WIDTH_MEDIUM_MAX_DP -> VcLauncherWindowWidthClass.Medium
        windowWidthDp < WIDTH_EXPANDED_MAX_DP -> VcLauncherWindowWidthClass.Expanded
        windowWidthDp < WIDTH_LARGE_MAX_DP -> VcLauncherWindowWidthClass.Large
        else -> VcLauncherWindowWidthClass.ExtraLarge
    }

    private fun classifyHeight(windowHeightDp: Float): VcLauncherWindowHeightClass = when {
        windowHeightDp < HEIGHT_COMPACT_MAX_DP -> VcLauncherWindowHeightClass.Compact
        windowHeightDp < HEIGHT_MEDIUM_MAX_DP -> VcLauncherWindowHeightClass.Medium
        else -> VcLauncherWindowHeightClass.Expanded
    }
}
