/*
 * Turns the current window width and height classes into the installer screen's padding, spacing
 * and maximum content widths. rememberVcLauncherInstallerSurfaceLayout reads both classes from
 * LocalVcLauncherLayoutMetrics and passes them to buildVcLauncherInstallerSurfaceLayout.
 * Horizontal padding, section spacing, pane spacing and both maximum widths depend only on the
 * width class. Vertical padding depends only on the height class. Values come from
 * VcLauncherDimens and VcLauncherInstallerLayoutTokens.
 */
package com.vc.launcher.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import com.vc.launcher.ui.layout.LocalVcLauncherLayoutMetrics
import com.vc.launcher.ui.layout.VcLauncherWindowHeightClass
import com.vc.launcher.ui.layout.VcLauncherWindowWidthClass

@Immutable
data class VcLauncherInstallerSurfaceLayout(
    val screenPaddingHorizontal: Dp,
    val screenPaddingVertical: Dp,
    val sectionSpacing: Dp,
    val paneSpacing: Dp,
    val contentMaxWidth: Dp,
    val compactContentMaxWidth: Dp,
)

@Composable
fun rememberVcLauncherInstallerSurfaceLayout(): VcLauncherInstallerSurfaceLayout {
    val widthClass = LocalVcLauncherLayoutMetrics.current.widthClass
    val heightClass = LocalVcLauncherLayoutMetrics.current.heightClass
    /**
     * Keyed on both classes, so the same instance is returned until either class changes. Changes
     * to other fields of the layout metrics do not rebuild it.
     */
    return remember(widthClass, heightClass) {
        buildVcLauncherInstallerSurfaceLayout(
            widthClass = widthClass,
            heightClass = heightClass,
        )
    }
}

/**
 * Each when is used as a value and has no else branch, so a new width or height class fails to
 * compile until it gets a branch in every table here.
 */
private fun buildVcLauncherInstallerSurfaceLayout(
    widthClass: VcLauncherWindowWidthClass,
    heightClass: VcLauncherWindowHeightClass,
): VcLauncherInstallerSurfaceLayout {
    val screenPaddingHorizontal = when (widthClass) {
        VcLauncherWindowWidthClass.Compact -> VcLauncherDimens.space16
        VcLauncherWindowWidthClass.Medium -> VcLauncherDimens.space24
        VcLauncherWindowWidthClass.Expanded -> VcLauncherDimens.space32
        VcLauncherWindowWidthClass.Large -> VcLauncherDimens.space36
        VcLauncherWindowWidthClass.ExtraLarge -> VcLauncherDimens.space40
    }
    // Only three height classes exist here, against five width classes, so vertical padding has
    // its own smaller table.
    val screenPaddingVertical = when (heightClass) {
        VcLauncherWindowHeightClass.Compact -> VcLauncherDimens.space16
        VcLauncherWindowHeightClass.Medium -> VcLauncherDimens.space24
        VcLauncherWindowHeightClass.Expanded -> VcLauncherDimens.space28
    }
    // Expanded and Large share space18, so a window crossing between those two classes keeps the
    // same section spacing.
    val sectionSpacing = when (widthClass) {
        VcLauncherWindowWidthClass.Compact -> VcLauncherDimens.space12
        VcLauncherWindowWidthClass.Medium -> VcLauncherDimens.space16
        VcLauncherWindowWidthClass.Expanded -> VcLauncherDimens.space18
        VcLauncherWindowWidthClass.Large -> VcLauncherDimens.space18
        VcLauncherWindowWidthClass.ExtraLarge -> VcLauncherDimens.space20
    }
    val paneSpacing = when (widthClass) {
        VcLauncherWindowWidthClass.Compact -> VcLauncherDimens.space12
        VcLauncherWindowWidthClass.Medium -> VcLauncherDimens.space16
        VcLauncherWindowWidthClass.Expanded -> VcLauncherDimens.space20
        VcLauncherWindowWidthClass.Large -> VcLauncherDimens.space24
        VcLauncherWindowWidthClass.ExtraLarge -> VcLauncherDimens.space24
    }
    // For example, a Medium window gets 960.dp here and 640.dp for the compact pane. In every
    // class the compact pane limit stays below this limit.
    val contentMaxWidth = when (widthClass) {
        VcLauncherWindowWidthClass.Compact -> VcLauncherInstallerLayoutTokens.installerContentMaxWidthCompact
        VcLauncherWindowWidthClass.Medium -> VcLauncherInstallerLayoutTokens.installerContentMaxWidthMedium
        VcLauncherWindowWidthClass.Expanded -> VcLauncherInstallerLayoutTokens.installerContentMaxWidthExpanded
        VcLauncherWindowWidthClass.Large -> VcLauncherInstallerLayoutTokens.installerContentMaxWidthLarge
        VcLauncherWindowWidthClass.ExtraLarge -> VcLauncherInstallerLayoutTokens.installerContentMaxWidthExtraLarge
    }
    val compactContentMaxWidth = when (widthClass) {
        VcLauncherWindowWidthClass.Compact -> VcLauncherInstallerLayoutTokens.installerCompactPaneMaxWidthCompact
        VcLauncherWindowWidthClass.Medium -> VcLauncherInstallerLayoutTokens.installerCompactPaneMaxWidthMedium
        VcLauncherWindowWidthClass.Expanded -> VcLauncherInstallerLayoutTokens.installerCompactPaneMaxWidthExpanded
        VcLauncherWindowWidthClass.Large -> VcLauncherInstallerLayoutTokens.installerCompactPaneMaxWidthLarge
        VcLauncherWindowWidthClass.ExtraLarge -> VcLauncherInstallerLayoutTokens.installerCompactPaneMaxWidthExtraLarge
    }
    return VcLauncherInstallerSurfaceLayout(
        screenPaddingHorizontal = screenPaddingHorizontal,
        screenPaddingVertical = screenPaddingVertical,
        sectionSpacing = sectionSpacing,
        paneSpacing = paneSpacing,
        contentMaxWidth = contentMaxWidth,
        compactContentMaxWidth = compactContentMaxWidth,
    )
}
