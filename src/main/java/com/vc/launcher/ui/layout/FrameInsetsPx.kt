/*
 * Four integer edge insets, each defaulting to zero; NONE leaves all four at zero.
 */
package com.vc.launcher.ui.layout

import androidx.compose.runtime.Immutable

@Immutable
data class FrameInsetsPx(
    val top: Int = 0,
    val left: Int = 0,
    val bottom: Int = 0,
    val right: Int = 0,
) {
    companion object {
        val NONE = FrameInsetsPx()
    }
}
