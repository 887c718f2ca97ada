/*
 * Holds fixed dp constants that theme and composable code read by name. The spacing values form a
 * scale from 8 to 40 dp, and the remaining entries size strokes, status dots and the snackbar.
 */
package com.vc.launcher.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Shared dp values of the launcher's spacing scale and component sizes; each spaceN is N dp.
 */
internal object VcLauncherDimens {
    val space8 = 8.dp
    val space12 = 12.dp
    val space16 = 16.dp
    val space18 = 18.dp
    val space20 = 20.dp
    val space24 = 24.dp
    val space28 = 28.dp
    val space32 = 32.dp
    val space36 = 36.dp
    val space40 = 40.dp

    val outlineStroke = 1.dp
    val statusPillDotSize = 8.dp
    val snackbarBottomInset = 24.dp
    val snackbarMaxWidth = 640.dp
}
