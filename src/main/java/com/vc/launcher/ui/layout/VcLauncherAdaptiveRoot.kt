/*
 * Wraps content in layout metrics derived from the window size. The container's pixel size is
 * converted to dp and passed to the calculator, or desktop defaults are used while either
 * dimension is zero. The metrics, and a density multiplied by their uiScale, are then provided to
 * everything composed inside the Box.
 */
package com.vc.launcher.ui.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfoV2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Density

@Composable
fun VcLauncherAdaptiveRoot(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val windowInfo = LocalWindowInfo.current
    val density = LocalDensity.current
    val containerSizePx = windowInfo.containerSize

    // The size class is only queried once both dimensions are positive; otherwise null is passed
    // on.
    val adaptiveSizeClass = if (containerSizePx.width > 0 && containerSizePx.height > 0) {
        currentWindowAdaptiveInfoV2().windowSizeClass
    } else {
        null
    }

    // Pixels divided by density give dp, e.g. 2400 px at density 2.0 gives 1200 dp; this uses the
    // unscaled system density.
    val windowWidthDp = if (containerSizePx.width > 0) {
        containerSizePx.width / density.density
    } else {
        0f
    }
    val windowHeightDp = if (containerSizePx.height > 0) {
        containerSizePx.height / density.density
    } else {
        0f
    }

    val metrics = remember(windowWidthDp, windowHeightDp, adaptiveSizeClass) {
        if (windowWidthDp <= 0f || windowHeightDp <= 0f) {
            VcLauncherLayoutMetricsCalculator.defaultDesktop()
        } else {
            VcLauncherLayoutMetricsCalculator.compute(windowWidthDp, windowHeightDp, adaptiveSizeClass)
        }
    }

    // Scale the system density by the layout's UI scale, keeping the system font scale.
    val updatedDensity = remember(density, metrics.uiScale) {
        Density(density.density * metrics.uiScale, density.fontScale)
    }

    CompositionLocalProvider(
        LocalDensity provides updatedDensity,
        LocalVcLauncherLayoutMetrics provides metrics,
    ) {
        Box(modifier = modifier) {
            content()
        }
    }
}
