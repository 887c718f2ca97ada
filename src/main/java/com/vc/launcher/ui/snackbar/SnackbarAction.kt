package com.vc.launcher.ui.snackbar

/**
 * Data class holding a snackbar action's title and a callback to be invoked when the user presses the action.
 */
data class SnackbarAction(val title: String, val onActionPress: () -> Unit)
