package com.vc.launcher.ui.theme

import androidx.compose.ui.unit.dp

internal object VcLauncherInstallerLayoutTokens {
    // Maximum width of the installer root content for each window width class.
    val installerContentMaxWidthCompact = 640.dp
    val installerContentMaxWidthMedium = 960.dp
    val installerContentMaxWidthExpanded = 1120.dp
    val installerContentMaxWidthLarge = 1280.dp
    val installerContentMaxWidthExtraLarge = 1440.dp

    // Maximum width of the narrower installer pane for each window width class.
    val installerCompactPaneMaxWidthCompact = 560.dp
    val installerCompactPaneMaxWidthMedium = 640.dp
    val installerCompactPaneMaxWidthExpanded = 680.dp
    val installerCompactPaneMaxWidthLarge = 720.dp
    val installerCompactPaneMaxWidthExtraLarge = 780.dp

    /**
     * Plain Float, because a Dp cannot be a const val. Its value equals the Medium content max
     * width of 960.
     */
    const val TWO_COLUMN_MIN_WIDTH_DP = 960f
}
