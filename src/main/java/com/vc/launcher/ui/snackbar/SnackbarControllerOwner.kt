package com.vc.launcher.ui.snackbar

/**
 * Provides access to a snackbar coordinator.
 */
interface SnackbarControllerOwner {
    /** Snackbar controller exposed by this owner. */
    val snackbarController: SnackbarController
}
