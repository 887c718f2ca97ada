package com.vc.launcher.ui.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.vc.launcher.ui.text.UiText

/**
 * Coordinates suspending one-shot messages through a Material 3 [hostState].
 */
class SnackbarController(
    val hostState: SnackbarHostState,
) {
    /**
     * Presents a message, suspending until it is dismissed or its action is performed, then runs the action.
     */
    suspend fun showMessage(
        message: UiText,
        actionLabel: SnackbarAction? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration? = null,
    ) {
        // The text is resolved here, outside composition, because the duration heuristic below
        // needs the final string.
        val messageText = message.asStringSuspend()
        // A caller-supplied duration always wins. Otherwise an action forces Indefinite and long
        // text gets Long.
        val resolvedDuration = duration ?: resolveSnackbarDuration(
            messageText = messageText,
            hasActionLabel = actionLabel != null,
        )
        val result = hostState.showSnackbar(
            message = messageText,
            actionLabel = actionLabel?.title,
            withDismissAction = withDismissAction,
            duration = resolvedDuration,
        )
        // Only a performed action runs the callback. A timeout or the dismiss action returns
        // Dismissed and skips it.
        if (result == SnackbarResult.ActionPerformed) {
            actionLabel?.onActionPress?.invoke()
        }
    }

    /**
     * Dismisses the message currently displayed by [hostState], when one exists.
     */
    fun dismissCurrent() {
        // This does nothing when no snackbar is showing.
        hostState.currentSnackbarData?.dismiss()
    }
}
