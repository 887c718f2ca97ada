/*
 * Draws a one-line, fully rounded status badge: a surface filled with color and outlined by a thin
 * border, holding a small solid dot followed by a label that is cut off with an ellipsis when
 * space runs out. dotColor defaults to contentColor, and the border reuses dotColor at 35%
 * opacity, so the dot and the outline always share one hue. Padding, spacing, border width and dot
 * size all come from VcLauncherDimens.
 */
package com.vc.launcher.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.vc.launcher.ui.theme.VcLauncherDimens

@Composable
internal fun VcLauncherStatusPill(
    modifier: Modifier = Modifier,
    label: String,
    color: Color,
    contentColor: Color,
    dotColor: Color = contentColor,
) {
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = color,
        contentColor = contentColor,
        border = BorderStroke(
            width = VcLauncherDimens.outlineStroke,
            color = dotColor.copy(alpha = 0.35f),
        ),
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = VcLauncherDimens.space12,
                vertical = VcLauncherDimens.space8,
            ),
            horizontalArrangement = Arrangement.spacedBy(VcLauncherDimens.space8),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This empty Surface, clipped to CircleShape at statusPillDotSize, is the dot; space8
            // separates it from the label.
            Surface(
                modifier = Modifier.size(VcLauncherDimens.statusPillDotSize),
                shape = CircleShape,
                color = dotColor,
            ) {}
            // With maxLines of 1 and Ellipsis, a long label is truncated instead of wrapping, so
            // the pill keeps a single-line height.
            Text(
                text = label,
                style = MaterialTheme.typography.labelMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
