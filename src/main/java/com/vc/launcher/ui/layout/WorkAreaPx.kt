package com.vc.launcher.ui.layout

import androidx.compose.runtime.Immutable

/**
 * A screen's work area in pixels: its origin and its size.
 */
@Immutable
data class WorkAreaPx(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
)

/** Área útil (cliente) tras descontar los marcos de borde, en píxeles; ancho y alto de al menos 1. */
fun WorkAreaPx.clientWorkArea(frameInsets: FrameInsetsPx): WorkAreaPx {
    // Origin moves by the left and top insets. Example: width 1920 with 8 px side insets gives
    // 1904, starting at x + 8.
    return WorkAreaPx(
        x = this.x + frameInsets.left,
        y = this.y + frameInsets.top,
        width = (this.width - frameInsets.left - frameInsets.right).coerceAtLeast(1),
        height = (this.height - frameInsets.top - frameInsets.bottom).coerceAtLeast(1),
    )
}
