/*
 * Maps a Jetpack WindowSizeClass onto the launcher's own width and height classes.
 */
package com.vc.launcher.ui.layout

import androidx.window.core.layout.WindowSizeClass

object VcLauncherWindowSizeClassMapping {
    /**
     * Breakpoints are checked widest first, so the first at-least match wins; a width reaching 840
     * but not 1200 yields Expanded.
     */
    fun widthClass(windowSizeClass: WindowSizeClass): VcLauncherWindowWidthClass = when {
        windowSizeClass.isWidthAtLeastBreakpoint(1_600) -> VcLauncherWindowWidthClass.ExtraLarge
        windowSizeClass.isWidthAtLeastBreakpoint(1_200) -> VcLauncherWindowWidthClass.Large
        windowSizeClass.isWidthAtLeastBreakpoint(840) -> VcLauncherWindowWidthClass.Expanded
        windowSizeClass.isWidthAtLeastBreakpoint(600) -> VcLauncherWindowWidthClass.Medium
        else -> VcLauncherWindowWidthClass.Compact
    }

    /**
     * Heights are checked in the same tallest-first order: 900 and up is Expanded, 480 and up is
     * Medium.
     */
    fun heightClass(windowSizeClass: WindowSizeClass): VcLauncherWindowHeightClass = when {
        windowSizeClass.isHeightAtLeastBreakpoint(900) -> VcLauncherWindowHeightClass.Expanded
        windowSizeClass.isHeightAtLeastBreakpoint(480) -> VcLauncherWindowHeightClass.Medium
        else -> VcLauncherWindowHeightClass.Compact
    }
}
