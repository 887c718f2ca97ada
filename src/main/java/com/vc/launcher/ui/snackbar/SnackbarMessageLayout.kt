package com.vc.launcher.ui.snackbar

import androidx.compose.material3.SnackbarDuration

const val SNACKBAR_LONG_MESSAGE_CHARACTER_THRESHOLD = 72

/**
 * Returns true when [this] is longer than the threshold or spans multiple lines, so it needs
 * a non-short snackbar display duration.
 */
internal fun String.requiresExpandedSnackbarLayout(): Boolean {
    // A 73-character string, or any string containing a newline, returns true. A single line of
    // exactly 72 characters does not.
    return length > SNACKBAR_LONG_MESSAGE_CHARACTER_THRESHOLD || contains('\n')
}

internal fun resolveSnackbarDuration(
    messageText: String,
    hasActionLabel: Boolean,
): SnackbarDuration {
    return when {
        // The action is checked first, so a long message with an action still waits for the user.
        hasActionLabel -> SnackbarDuration.Indefinite
        messageText.requiresExpandedSnackbarLayout() -> SnackbarDuration.Long
        else -> SnackbarDuration.Short
    }
}
