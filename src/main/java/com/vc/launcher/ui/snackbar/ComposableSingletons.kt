/*
 * Builds the launcher's snackbar as a composable lambda that maps a SnackbarData's visuals onto a
 * Material 3 Snackbar. One flag, computed from the message on each render, sets both where the
 * action sits and how many lines the text may use. The action and dismiss buttons call back into
 * the same SnackbarData, which ends the snackbar the host is currently showing.
 */
package com.vc.launcher.ui.snackbar

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.vc.launcher.ui.resources.LauncherCommonResources
import com.vc.launcher.ui.theme.VcLauncherDimens

import org.jetbrains.compose.resources.stringResource

/**
 * Keeping the lambda in an object's val gives one shared instance, so passing it as a snackbar
 * slot does not create a new lambda on each recomposition.
 */
object ComposableSingletons {
    // Renders a single snackbar; long messages switch to the expanded layout with the action on a new line.
    internal val launcherSnackbar: @Composable (SnackbarData) -> Unit =
        {
                snackbarData: SnackbarData,
            ->
            val message: String = snackbarData.visuals.message
            val requiresExpandedSnackbarLayout: Boolean = message.requiresExpandedSnackbarLayout()
            Snackbar(
                action = {
                    snackbarData.visuals.actionLabel?.let { actionLabel ->
                        TextButton(
                            onClick = remember(key1 = snackbarData) { { snackbarData.performAction() } },
                        ) {
                            // This button exists only when actionLabel is non-null; a null label
                            // leaves the action slot empty.
                            Text(text = actionLabel)
                        }
                    }
                },
                modifier = Modifier.widthIn(max = VcLauncherDimens.snackbarMaxWidth),
                dismissAction = {
                    if (snackbarData.visuals.withDismissAction) {
                        // Shown only when withDismissAction is true. The click handler is
                        // remembered with snackbarData as its key, so a new snackbar gets a new
                        // handler instead of dismissing the previous one.
                        TextButton(
                            onClick = remember(key1 = snackbarData) { { snackbarData.dismiss() } },
                        ) {
                            Text(
                                text = stringResource(LauncherCommonResources.vc_launcher_snackbar_dismiss),
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.labelLarge,
                            )
                        }
                    }
                },
                shape = MaterialTheme.shapes.large,
                actionOnNewLine = requiresExpandedSnackbarLayout,
                containerColor = MaterialTheme.colorScheme.inverseSurface,
                contentColor = MaterialTheme.colorScheme.inverseOnSurface,
                actionContentColor = MaterialTheme.colorScheme.primary,
                dismissActionContentColor = MaterialTheme.colorScheme.primary,
            ) {
                // The same flag caps the text at 6 lines when expanded and 2 otherwise; text
                // beyond the cap is cut off.
                Text(
                    text = message,
                    maxLines = if (requiresExpandedSnackbarLayout) 6 else 2,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
}
