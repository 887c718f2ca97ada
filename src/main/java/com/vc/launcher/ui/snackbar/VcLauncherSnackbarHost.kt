/*
 * Displays messages queued on a SnackbarHostState, such as the one a SnackbarController shows
 * messages through, lifted above the bottom edge.
 */
package com.vc.launcher.ui.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.vc.launcher.ui.theme.VcLauncherDimens

/**
 * Hosts transient screen feedback, inset from the bottom edge.
 */
@Composable
fun VcLauncherSnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // The inset is chained after the caller's modifier, so it adds to any padding the caller
    // already applied.
    SnackbarHost(
        hostState = hostState,
        modifier = modifier.padding(bottom = VcLauncherDimens.snackbarBottomInset),
        snackbar = ComposableSingletons.launcherSnackbar,
    )
}
