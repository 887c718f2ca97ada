/*
 * Immutable snapshot of a window's dp size, its width and height classes, and its UI scale.
 */
package com.vc.launcher.ui.layout

import androidx.compose.runtime.Immutable

@Immutable
data class VcLauncherLayoutMetrics(
    val windowWidthDp: Float,
    val windowHeightDp: Float,
    val widthClass: VcLauncherWindowWidthClass,
    val heightClass: VcLauncherWindowHeightClass,
    val uiScale: Float,
)
