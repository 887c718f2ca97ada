/*
 * Resolved startup size in dp plus minimum window size in pixels.
 */
package com.vc.launcher.ui.layout

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class VcLauncherWindowStartupBoundsResult(
    val startupWidthDp: Dp,
    val startupHeightDp: Dp,
    val minimumWidthPx: Int,
    val minimumHeightPx: Int,
)
