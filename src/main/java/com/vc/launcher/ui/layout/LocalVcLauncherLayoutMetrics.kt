/*
 * Composition-scoped layout metrics; reads without a provider get defaultDesktop() values.
 */
package com.vc.launcher.ui.layout

import androidx.compose.runtime.compositionLocalOf

val LocalVcLauncherLayoutMetrics = compositionLocalOf<VcLauncherLayoutMetrics> {
    VcLauncherLayoutMetricsCalculator.defaultDesktop()
}
