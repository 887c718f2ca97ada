/*
 * Shared window constants: the initial size in dp, plus the margins, preferred minimums and floors
 * in pixels.
 */
package com.vc.launcher.ui.layout

object VcLauncherWindowDefaults {
    const val INITIAL_WIDTH_DP = 1_200f
    const val INITIAL_HEIGHT_DP = 820f

    const val MIN_WIDTH_PX = 960
    const val MIN_HEIGHT_PX = 720

    const val WORK_AREA_MARGIN_PX = 16
    const val MIN_WIDTH_FLOOR_PX = 640
    const val MIN_HEIGHT_FLOOR_PX = 480
}
